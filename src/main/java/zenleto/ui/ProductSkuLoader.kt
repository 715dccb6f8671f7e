/*
 * Collects the repository's SKU flow through ProductSkuCollector, suspending the caller until the
 * flow completes.
 */
package zenleto.ui

import android.content.Context
import bd.com.nipponpaint.bondhuapp.ui.screens.loyalty_claim.ZenleToViewModel

suspend fun loadProductSkus(
    viewModel: ZenleToViewModel,
    context: Context
) {
    viewModel.productSkuRepository.fetchProductSkus().collect(ProductSkuCollector(context, viewModel))
}
