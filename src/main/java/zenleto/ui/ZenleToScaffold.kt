/*
 * Lays out the claim screen as a Material scaffold with a top bar that can navigate, a floating
 * add button that also receives the claim list, and a content slot built from the captured state.
 * The object holds no composition state of its own. It only forwards the MutableState holders that
 * the caller remembered, so writes made in the content reach the caller.
 */
package zenleto.ui

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import bd.com.nipponpaint.bondhuapp.network.data.login.User
import bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim.ZenleTo
import bd.com.nipponpaint.bondhuapp.ui.screens.loyalty_claim.ZenleToViewModel
import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Holds the screen's state and collaborators so the screen can be invoked as a composable with no
 * arguments.
 */
class ZenleToScaffold(
    private val navigator: DestinationsNavigator?,
    private val claims: MutableState<List<ZenleTo>>,
    private val isLoading: MutableState<Boolean>,
    private val user: MutableState<User>,
    private val scope: CoroutineScope,
    private val viewModel: ZenleToViewModel,
    private val context: Context,
    private val showDialog: MutableState<Boolean>
){

    @Composable
    operator fun invoke(){

        // The list fills the scaffold's content slot and receives every dependency unchanged.
        Scaffold(
            topBar = {
                ZenleToTopBar(navigator)
            },
            floatingActionButton = {
                AddClaimFab(claims, navigator)
            }
        ) {
            // it is the scaffold's PaddingValues, passed last so the content can keep clear of the
            // top bar.
            ZenleToScreenContent(claims, isLoading, navigator, user, scope, viewModel, context, showDialog, it)
        }
    }
}
