/*
 * Wraps everything one redeem request needs into a no-argument function object, so it can be
 * passed wherever a plain click callback is expected. Each call hands the captured values to
 * RedeemCodeAction inside a coroutine on the captured scope.
 */
package app.ui.qr

import android.content.Context
import androidx.compose.runtime.MutableState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import bd.com.nipponpaint.bondhuapp.network.data.qr.CodeDetailsData
import bd.com.nipponpaint.bondhuapp.ui.screens.qr.ScanQrViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchRedeemAction(
    private val scope: CoroutineScope,
    private val codeDetails: CodeDetailsData,
    private val viewModel: ScanQrViewModel,
    private val codeState: MutableState<String>,
    private val context: Context,
    private val navigator: DestinationsNavigator?,
    private val isSubmitEnabled: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // Each invoke starts a new coroutine and returns at once. Cancelling the scope stops any
        // that are still running.
        scope.launch {
            RedeemCodeAction(codeDetails, viewModel, codeState, context, navigator, isSubmitEnabled)
        }
    }
}
