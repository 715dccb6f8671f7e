package profile

import androidx.compose.runtime.MutableState
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Dealer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

class DealerSelectHandler(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val selectedDealer: MutableState<Dealer?>,
    private val dealerCode: MutableState<String>,
    private val dealerName: MutableState<String>,
    private val isDealerPickerOpen: MutableState<Boolean>,
) : (Dealer) -> Unit {
    override fun invoke(dealer: Dealer) {
        scope.launch {
            selectedDealer.value = dealer
            // Read back after selectedDealer is set, so both fields follow this dealer; a null result
            // blanks them.
            dealerCode.value = getSelectedDealer(selectedDealer)?.code ?: ""
            dealerName.value = getSelectedDealer(selectedDealer)?.name ?: ""
            // Busy is cleared before sheetState.hide() runs.
            isDealerPickerOpen.value = false
            sheetState.hide()
        }
    }
}
