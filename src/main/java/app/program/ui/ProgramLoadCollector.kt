/*
 * Applies each API result for the program list to the UI: Loading shows the global indicator,
 * Success and Error hide it, Success fills programs and isEmpty, and Error may show a toast or
 * sign out.
 */
package app.program.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.network.api.ApiResult
import app.util.AppUtils
import bd.com.nipponpaint.bondhuapp.network.data.program.ProgramData
import bd.com.nipponpaint.bondhuapp.network.data.program.ProgramListResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ProgramLoadCollector(
    private val context: Context,
    private val programs: MutableState<List<ProgramData>>,
    private val isEmpty: MutableState<Boolean>
) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        when (value) {
            is ApiResult.Loading -> {
                // Show loading indicator
                AppUtils.showLoading(context)
            }
            is ApiResult.Success -> {
                AppUtils.hideLoading(context)
                // Success data is cast to ProgramListResponse; a null programs list becomes empty,
                // so isEmpty is true for both null and zero items.
                val response = value.data as ProgramListResponse
                // Update programs with the response data
                programs.value = response.programs ?: emptyList()
                // Check if programs list is empty
                isEmpty.value = programs.value.isEmpty()
            }
            is ApiResult.Error -> {
                AppUtils.hideLoading(context)
                // Handle error
                value.errorBody?.message?.let {
                    AppUtils.showToast(context, it)
                }
                // An unauthorized error also signs out, after any toast; a missing message skips
                // only the toast.
                if(value.unauthorized) AppUtils.signOut(context, false)
            }
        }
    }
}
