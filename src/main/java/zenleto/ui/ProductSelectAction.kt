/*
 * Maps a list index to a product addition, reading the state's current list at each call.
 */
package zenleto.ui

import androidx.compose.runtime.MutableState
import bd.com.nipponpaint.bondhuapp.network.data.product_sku.ProductData
import bd.com.nipponpaint.bondhuapp.ui.screens.loyalty_claim.ZenleToViewModel

class ProductSelectAction(
    private val viewModel: ZenleToViewModel,
    private val products: MutableState<List<ProductData>>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Both the whole list and the picked item go to addProduct, and a bad index throws.
        viewModel.addProduct(products.value, products.value[index])
    }
}
