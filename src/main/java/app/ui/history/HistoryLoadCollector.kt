/*
 * Turns API result states for a history request into UI effects: a loading indicator is shown
 * while pending and hidden on success or error. On success, the history data is written into the
 * Compose state; on error, a message may be toasted and an unauthorized result signs out.
 */
package app.ui.history

import android.content.Context
import androidx.compose.runtime.MutableState
import bd.com.nipponpaint.bondhuapp.network.data.history.HistoryData
import bd.com.nipponpaint.bondhuapp.network.data.history.HistoryIcanResponse
import app.util.AppUtils
import kotlinx.coroutines.flow.FlowCollector
import app.network.api.ApiResult

class HistoryLoadCollector(
    private val context: Context,
    private val resultState: MutableState<HistoryData?>
) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        when (value) {
            is ApiResult.Loading -> {
                AppUtils.showLoading(context)
            }
            is ApiResult.Success -> {
                AppUtils.hideLoading(context)
                resultState.value = (value.data as HistoryIcanResponse).historyData
            }
            is ApiResult.Error -> {
                AppUtils.hideLoading(context)
                // Nothing is shown when the error body or its message is null.
                value.errorBody?.let { it.message?.let { message -> AppUtils.showToast(context, message) } }
                if (value.unauthorized) AppUtils.signOut(context, false)
            }

        }

    }


}
