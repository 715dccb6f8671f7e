/*
 * Handles each ApiResult of a claim fetch. Loading, Success and Error each show or hide the
 * loading indicator through AppUtils and set isLoading; Success replaces claimList with the
 * response's list, and Error shows its message and may sign out.
 */
package zenleto.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim.ZenleTo
import bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim.ZenleToResponse
import app.network.api.ApiResult
import app.util.AppUtils

/**
 * Collector for Loyalty Claim results.
 */
class ZenleToResultCollector(
    private val context: Context,
    private val isLoading: MutableState<Boolean>,
    private val claimList: MutableState<List<ZenleTo>>
) : suspend (ApiResult<*>) -> Unit {
    override suspend fun invoke(value: ApiResult<*>) {
        // Any other result type hits the empty else branch and changes nothing.
        when (value) {
            is ApiResult.Loading -> {
                AppUtils.showLoading(context)
                isLoading.value = false
            }
            is ApiResult.Success<*> -> {
                AppUtils.hideLoading(context)
                // This cast assumes Success always carries a ZenleToResponse; any other
                // payload throws ClassCastException.
                val response = value.data as ZenleToResponse
                // A null ZenleToList becomes an empty list, so claimList never holds null.
                claimList.value = response.ZenleToList ?: emptyList()
                isLoading.value = true
            }
            is ApiResult.Error -> {
                AppUtils.hideLoading(context)
                isLoading.value = true
                // No toast is shown when errorBody or its message is null.
                value.errorBody?.message?.let { msg -> AppUtils.showToast(context, msg) }
                // Only an unauthorized error signs the user out.
                if (value.unauthorized) {
                    AppUtils.signOut(context, false)
                }
            }

            else -> {}
        }
    }
}
