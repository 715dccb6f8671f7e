/*
 * Invoking it with a ProductData launches a coroutine in the given scope that builds a
 * HideSheetJob from the sheet state and runs it with that coroutine's scope.
 */
package zenleto.ui

import bd.com.nipponpaint.bondhuapp.network.data.product_sku.ProductData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

class ProductSelectHandler(private val scope: CoroutineScope, private val sheetState: ModalBottomSheetState) : (ProductData) -> Unit {

    override fun invoke(it: ProductData) {
        scope.launch {
            HideSheetJob(sheetState)(this)
        }
    }

}
