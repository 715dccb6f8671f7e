/*
 * Maps ApiResult values from a redeem flow to UI effects, like BaseResponseCollector but with two
 * differences. Success opens the result screen with the redeemed data only when the response has
 * data. Error keeps the user on the current screen so they can retry. The collector toggles the
 * shared isSubmitEnabled state: off on Loading, back on only on Error.
 */
package app.ui.qr

import android.content.Context
import androidx.compose.runtime.MutableState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import app.navigation.routes.ScanQrResultRoute
import app.network.api.ApiResult
import app.util.AppUtils
import bd.com.nipponpaint.bondhuapp.network.data.RedeemResponse
import kotlinx.coroutines.flow.FlowCollector

class RedeemResultCollector(
    private val context: Context,
    private val navigator: DestinationsNavigator?,
    private val isSubmitEnabled: MutableState<Boolean>
) : FlowCollector<Any?> {

    override suspend fun emit(result: Any?) {
        when (result) {
            is ApiResult.Loading -> {
                AppUtils.showLoading(context)
                isSubmitEnabled.value = false
            }
            is ApiResult.Success<*> -> {
                AppUtils.hideLoading(context)
                val data = result.data as RedeemResponse
                data.message?.let { msg -> AppUtils.showToast(context, msg) }
                // When data is null, the message toast is the only effect. Submit stays disabled,
                // because only the Error branch re-enables it.
                if (data.data != null) {
                    navigator?.popBackStack()
                    val res = data.data
                    val msg = data.message
                    navigator?.let {
                        // A false flag marks a successful result, passed with the redeemed data
                        // and the server message.
                        it.navigate(ScanQrResultRoute(false, res, msg))
                    }
                }
            }
            is ApiResult.Error -> {
                // The user is not navigated away, so the re-enabled submit lets them try again on
                // the same screen.
                AppUtils.showToast(context, result.exception.message)
                isSubmitEnabled.value = true
                AppUtils.hideLoading(context)
                if (result.unauthorized) {
                    AppUtils.signOut(context, false)
                }
            }
        }
    }
}
