/*
 * Shows the dealer picker in the bottom sheet when sheetId holds R.id.dealer_bottom_sheet, and an
 * empty padded Box otherwise. The class is a composable function object: a caller builds it with
 * its own states, then invokes it. The handlers for picking and closing get the same MutableState
 * objects the caller holds, so their writes reach the rest of the screen.
 */
package profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Dealer
import app.bottomsheet.DealerSelection
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

class DealerSheetContent(
    val dealers: List<Dealer>,
    val sheetId: MutableState<Int?>,
    val selectedDealer: MutableState<Dealer?>,
    val coroutineScope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
    val dealerCode: MutableState<String>,
    val dealerName: MutableState<String>,
    val isDealerPickerOpen: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading sheetId.value during composition makes this content recompose whenever another
        // part of the screen sets a different sheet id.
        val id = sheetId.value

        if (id == R.id.dealer_bottom_sheet) {
            val dealer = getSelectedDealer(selectedDealer)

            // Each recomposition builds new select and close handler objects over the same shared
            // states.
            DealerSelection(
                dealers = dealers,
                selectedDealer = dealer,
                onDealerSelected = DealerSelectHandler(
                    coroutineScope,
                    sheetState,
                    selectedDealer,
                    dealerCode,
                    dealerName,
                    isDealerPickerOpen
                ),
                onClose = RefreshAction(coroutineScope, sheetState)
            )
        } else {
            // Empty placeholder when no dealer sheet is requested
            Box(modifier = Modifier.padding(20.dp), contentAlignment = Alignment.Center) {
            }
        }
    }
}
