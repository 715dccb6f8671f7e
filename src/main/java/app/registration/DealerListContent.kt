/*
 * Fills the bottom sheet's body according to which sheet id sheetContent holds. Only the dealer
 * sheet id produces content: a DealerSelection built from dealers and the current selection. Its
 * pick callback carries selectedDealer, code, dealerName and dealerError together with sheetState
 * and scope. The callback objects are rebuilt on each composition and hold only references to
 * these shared states, so nothing is lost by recreating them.
 */
package app.registration

import androidx.compose.runtime.Composable
import app.bottomsheet.DealerSelection
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Dealer
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.material.ModalBottomSheetState

/**
 * Sheet content: shows the dealer picker while the dealer bottom sheet is the selected sheet.
 */
internal class DealerListContent(
    private val dealers: List<Dealer>,
    private val sheetContent: MutableState<Int?>,
    private val selectedDealer: MutableState<Dealer?>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val code: MutableState<String>,
    private val dealerName: MutableState<String>,
    private val dealerError: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke() {


        // A null sheetContent or any other sheet id matches no branch, so the body stays empty
        // while another sheet is selected.
        when (sheetContent.value) {
            R.id.dealer_bottom_sheet -> {
                val selectedDealerValue = readSelectedDealer(selectedDealer)

                // Selecting a dealer runs DealerSelectCallback, and reloading runs
                // HideDealerSheetAction, both in the same scope and sheetState.
                DealerSelection(
                    dealers = dealers,
                    selectedDealer = selectedDealerValue,

                    onDealerSelected = DealerSelectCallback(
                        scope = scope,
                        sheetState = sheetState,
                        selectedDealer = selectedDealer,
                        code = code,
                        name = dealerName,
                        dealerError = dealerError,
                    ),

                    onClose = HideDealerSheetAction(
                        scope = scope,
                        sheetState = sheetState
                    )
                )

            }
        }

    }
}
