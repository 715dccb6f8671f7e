/*
 * Maps a list index to a product removal, reading the state's current list at each call.
 */
package zenleto.ui

import androidx.compose.runtime.MutableState
import bd.com.nipponpaint.bondhuapp.network.data.product_sku.ProductData
import bd.com.nipponpaint.bondhuapp.ui.screens.loyalty_claim.ZenleToViewModel

class ProductRemoveAction(
    private val viewModel: ZenleToViewModel,
    private val products: MutableState<List<ProductData>>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // An index outside the current list throws an IndexOutOfBoundsException.
        viewModel.removeProduct(products.value, products.value[index])
    }
}
