/*
 * Turns each ApiResult emitted by a submit flow into UI effects and navigation. Loading shows a
 * progress indicator and disables submit. Success shows the server message and replaces the
 * current screen with the dashboard. Error shows the exception message, re-enables submit, may
 * sign the user out, and replaces the screen with an error result. Any other value, including
 * null, matches no branch and does nothing.
 */
package app.ui.qr

import android.content.Context
import androidx.compose.runtime.MutableState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import app.navigation.routes.DashboardDestination
import app.navigation.routes.ScanQrResultRoute
import app.network.api.ApiResult
import app.util.AppUtils
import bd.com.nipponpaint.bondhuapp.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class BaseResponseCollector(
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
                // A Success must carry a BaseResponse; any other data type makes this cast throw a
                // ClassCastException.
                val msg = (result.data as BaseResponse).message
                msg?.let { AppUtils.showToast(context, it) }
                // Popping first makes the dashboard replace the current screen instead of stacking
                // on it. With a null navigator only the toast appears.
                navigator?.popBackStack()
                navigator?.let {
                    it.navigate(DashboardDestination)
                }
            }
            is ApiResult.Error -> {
                AppUtils.showToast(context, result.exception.message)
                isSubmitEnabled.value = true
                AppUtils.hideLoading(context)
                // An unauthorized error still shows the toast and navigates below after signing
                // out.
                if (result.unauthorized) {
                    AppUtils.signOut(context, false)
                }
                navigator?.popBackStack()
                // The error screen gets a true flag, no data, and the body's message. That message
                // is null when there is no error body.
                val errorMsg = result.errorBody?.message
                navigator?.let {
                    it.navigate(ScanQrResultRoute(true, null, errorMsg))
                }
            }
        }
    }
}
