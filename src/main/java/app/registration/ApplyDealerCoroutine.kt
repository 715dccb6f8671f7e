/*
 * Bundles the picked dealer with the form states it fills and the sheet to close, so one run call
 * performs the whole step from a coroutine. run must be called from a coroutine because hide()
 * suspends until the sheet has finished hiding.
 */
package app.registration

import bd.com.nipponpaint.bondhuapp.network.data.configuration.Dealer
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

// Applies the picked dealer to the form and closes the bottom sheet
@OptIn(ExperimentalMaterialApi::class)
class ApplyDealerCoroutine(
    val dealer: Dealer?,
    val sheetState: ModalBottomSheetState,
    val selectedDealer: MutableState<Dealer?>,
    val code: MutableState<String>,
    val name: MutableState<String>,
    val dealerError: MutableState<Boolean>,
) {
    /**
     * Form fields are set before hide(), so they stay updated even if the hide animation is
     * cancelled. A null dealer clears code and name to "".
     */
    suspend fun run() {
        selectedDealer.value = dealer
        // Reads back selectedDealer, which was just set to dealer, so code and name always match
        // the new pick.
        code.value = selectedDealer.value?.code ?: ""
        name.value = selectedDealer.value?.name ?: ""
        dealerError.value = false
        sheetState.hide()
    }
}
