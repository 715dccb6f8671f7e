package app.registration

import bd.com.nipponpaint.bondhuapp.network.data.configuration.Dealer
import launcher.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.material.ModalBottomSheetState

/**
 * Called with the dealer picked in the bottom sheet; launches [DealerInitCoroutine] in [scope].
 */
internal class DealerSelectCallback(
    private val scope: CoroutineScope,
    private val repository: ModalBottomSheetState,
    private val selectedIndex: MutableState<Dealer?>,
    private val searchFilter: MutableState<String>,
    private val textBox: MutableState<String>,
    private val showBottomSheet: MutableState<Boolean>
) : (Dealer) -> Unit {
    /**
     * Returns as soon as the task is launched, so DealerInitCoroutine's state updates land later,
     * not inside this call.
     */
    override fun invoke(dealer: Dealer) {
        // This callback's selectedIndex is handed on as DealerInitCoroutine's selectedDealer.
        CoroutineLauncher.launchTask(
            scope = scope,
            block = {
                DealerInitCoroutine(dealer, repository, selectedIndex, searchFilter, textBox, showBottomSheet).run()
            }
        )
    }


}
