package profile

import androidx.compose.runtime.MutableState
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Dealer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

class DealerSelectHandler(
    private val scope: CoroutineScope,
    private val source: ModalBottomSheetState,
    private val dealerState: MutableState<Dealer?>,
    private val codeState: MutableState<String>,
    private val nameState: MutableState<String>,
    private val busyState: MutableState<Boolean>,
) : (Dealer) -> Unit {
    override fun invoke(dealer: Dealer) {
        scope.launch {
            dealerState.value = dealer
            // Read back after dealerState is set, so both fields follow this dealer; a null result
            // blanks them.
            codeState.value = getSelectedDealer(dealerState)?.code ?: ""
            nameState.value = getSelectedDealer(dealerState)?.name ?: ""
            // Busy is cleared before source.m() runs.
            busyState.value = false
            source.m()
        }
    }
}
