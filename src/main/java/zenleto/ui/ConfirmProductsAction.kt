/*
 * A click handler for the product sheet that commits the counted products as the selection and
 * closes the sheet; for example, counts of 2, 0 and 1 give a selection of two products.
 */
package zenleto.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import bd.com.nipponpaint.bondhuapp.network.data.product_sku.ProductData
import utils.ProductListUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Takes over the product list as the selection and hides the bottom sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
class ConfirmProductsAction(
    private val scope: CoroutineScope,
    private val productsState: MutableState<List<ProductData>>,
    private val selectedProducts: MutableState<List<ProductData>>,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    /**
     * The selection is written before the sheet starts hiding. hide() suspends during the
     * animation, so it runs in the given scope.
     */
    override fun invoke() {
        // Reads productsState at click time, not the list captured when the sheet was composed.
        selectedProducts.value = ProductListUtils.getSelectedProducts(productsState.value)
        // launch returns at once, so invoke does not wait for the hide; if the scope is already
        // cancelled, the hide never runs.
        scope.launch {
            sheetState.hide()
        }
    }
}
