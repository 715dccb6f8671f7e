/*
 * Callback bound to one product; each call asks viewModel to remove it from the current
 * productsState list.
 */
package zenleto.ui

import androidx.compose.runtime.MutableState
import bd.com.nipponpaint.bondhuapp.network.data.product_sku.ProductData
import bd.com.nipponpaint.bondhuapp.ui.screens.loyalty_claim.ZenleToViewModel

/**
 * Product removal action.
 */
class RemoveProductAction(
    private val viewModel: ZenleToViewModel,
    private val product: ProductData,
    private val productsState: MutableState<List<ProductData>>
) : () -> Unit {
    override fun invoke() {
        // The list is read at call time, so later list updates are seen.
        viewModel.removeProduct(productsState.value, product)
    }
}
