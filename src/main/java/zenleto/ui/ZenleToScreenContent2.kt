package zenleto.ui

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import bd.com.nipponpaint.bondhuapp.network.data.login.User
import bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim.ZenleTo
import bd.com.nipponpaint.bondhuapp.ui.screens.loyalty_claim.ZenleToViewModel
import android.content.Context
import d1.z0
import kotlinx.coroutines.CoroutineScope
import vd.d_2

/**
 * Holds the screen's state and collaborators so the screen can be invoked as a composable with no
 * arguments.
 */
class ZenleToScreenContent2(
    private val onNavigate: d_2?,
    private val claims: z0<List<ZenleTo>>,
    private val isLoading: z0<Boolean>,
    private val user: z0<User>,
    private val scope: CoroutineScope,
    private val viewModel: ZenleToViewModel,
    private val context: Context,
    private val showDialog: z0<Boolean>
){

    @Composable
    operator fun invoke(){

        // The list fills the scaffold's content slot and receives every dependency unchanged.
        Scaffold(
            topBar = {
                ZenleToTopBar(onNavigate)
            },
            floatingActionButton = {
                ClaimListContent3(claims, onNavigate)
            }
        ) {
            ZenleToScreenContent(claims, isLoading, onNavigate, user, scope, viewModel, context, showDialog, it)
        }
    }
}
