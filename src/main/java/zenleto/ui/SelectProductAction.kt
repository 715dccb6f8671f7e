/*
 * Callback bound to one product; each call passes viewModel the current productsState list and
 * that product to add.
 */
package zenleto.ui

import androidx.compose.runtime.MutableState
import bd.com.nipponpaint.bondhuapp.network.data.product_sku.ProductData
import bd.com.nipponpaint.bondhuapp.ui.screens.loyalty_claim.ZenleToViewModel

/**
 * Product selection action.
 */
class SelectProductAction(
    private val viewModel: ZenleToViewModel,
    private val product: ProductData,
    private val productsState: MutableState<List<ProductData>>
) : () -> Unit {
    override fun invoke() {
        // The list is fetched on each call rather than captured once.
        viewModel.addProduct(productsState.value, product)
    }
}
