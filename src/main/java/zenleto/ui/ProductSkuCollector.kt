/*
 * Reacts to each state of a product SKU request in turn. It shows the loading indicator on Loading
 * and hides it on Error or Success. On Error it toasts any message in the error body. On Success
 * it copies a non-empty product list into the view model's productState.
 */
package zenleto.ui

import android.content.Context
import app.network.api.ApiResult
import app.util.AppUtils
import bd.com.nipponpaint.bondhuapp.network.data.product_sku.ProductSkuResponse
import bd.com.nipponpaint.bondhuapp.ui.screens.loyalty_claim.ZenleToViewModel
import kotlinx.coroutines.flow.FlowCollector

class ProductSkuCollector(
    private val context: Context,
    private val viewModel: ZenleToViewModel
) : FlowCollector<ApiResult<ProductSkuResponse>> {
    override suspend fun emit(value: ApiResult<ProductSkuResponse>) {
        when (value) {
            is ApiResult.Error -> {
                AppUtils.hideLoading(context)
                value.errorBody?.message?.let { AppUtils.showToast(context, it) }
                // Unauthorized errors sign the user out.
                if (value.unauthorized) {
                    AppUtils.signOut(context, false)
                }
            }
            is ApiResult.Loading -> {
                AppUtils.showLoading(context)
            }
            is ApiResult.Success -> {
                AppUtils.hideLoading(context)
                val data = value.data.products
                // A null or empty list leaves the previous productState in place, so an empty
                // response does not clear the shown products.
                if (data != null && data.isNotEmpty()) {
                    viewModel.productState.value = data
                }
            }
        }
    }
}
