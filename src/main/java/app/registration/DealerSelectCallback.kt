package app.registration

import bd.com.nipponpaint.bondhuapp.network.data.configuration.Dealer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.compose.material.ModalBottomSheetState

/**
 * Called with the dealer picked in the bottom sheet; launches [ApplyDealerCoroutine] in [scope].
 */
internal class DealerSelectCallback(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val selectedDealer: MutableState<Dealer?>,
    private val code: MutableState<String>,
    private val name: MutableState<String>,
    private val dealerError: MutableState<Boolean>
) : (Dealer) -> Unit {
    /**
     * Returns as soon as the task is launched, so ApplyDealerCoroutine's state updates land later,
     * not inside this call.
     */
    override fun invoke(dealer: Dealer) {
        scope.launch(
            block = {
                ApplyDealerCoroutine(dealer, sheetState, selectedDealer, code, name, dealerError).run()
            }
        )
    }


}
