/*
 * Picks the bottom sheet body from dialogTypeState: a dealer list or a product SKU list. Both
 * sheets close by hiding sheetState in a coroutine launched on scope. A dealer pick writes
 * selectedDealer and searchQuery before hiding. In the SKU sheet, the add and remove callbacks
 * look up an index in the current productsState list and pass the list and that product to
 * viewModel. Confirmation is handed to ConfirmProductsAction together with selectedProductsState.
 */
package zenleto.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.bottomsheet.DealerSelection
import app.bottomsheet.SkuSelectionSheet
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Dealer
import bd.com.nipponpaint.bondhuapp.network.data.product_sku.ProductData
import bd.com.nipponpaint.bondhuapp.ui.screens.loyalty_claim.ZenleToViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetContent(
    dealers: List<Dealer>,
    dialogTypeState: MutableState<Int?>,
    selectedDealer: MutableState<Dealer?>,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    searchQuery: MutableState<String>,
    productsState: MutableState<List<ProductData>>,
    viewModel: ZenleToViewModel,
    selectedProductsState: MutableState<List<ProductData>>
) {
    // A null or unrecognised id falls to the empty else branch, so the sheet shows nothing.
    when (dialogTypeState.value) {
        R.id.dealer_bottom_sheet -> DealerSelection(
            dealers,
            selectedDealer.value,
            { dealer: Dealer ->
                selectedDealer.value = dealer
                // The field shows the chosen dealer's code.
                searchQuery.value = dealer.code ?: ""
                // hide() is a suspend call, so it is launched on scope and the selection lambda
                // stays non-suspending.
                scope.launch { sheetState.hide() }
            },
            { scope.launch { sheetState.hide() } }
        )

        R.id.sku_bottom_sheet -> {
            // The badge count passed last counts only products whose product_count is above zero;
            // for example, counts 0, 2 and 1 give 2.
            val products = productsState.value
            SkuSelectionSheet(
                products,
                { scope.launch { sheetState.hide() } },
                { scope.launch { sheetState.hide() } },
                { index: Int -> viewModel.addProduct(productsState.value, productsState.value[index]) },
                { index: Int -> viewModel.removeProduct(productsState.value, productsState.value[index]) },
                ConfirmProductsAction(scope, productsState, selectedProductsState, sheetState),
                products.count { it.product_count > 0 }
            )
        }

        else -> {}
    }
}
