package app.registration

import bd.com.nipponpaint.bondhuapp.network.data.configuration.Dealer
import launcher.CoroutineLauncher
import scopes.TaskScope
import state.ValueState
import widgets.DealerRepository

/**
 * Called with the dealer picked in the bottom sheet; launches [DealerInitCoroutine] in [scope].
 */
internal class DealerSelectCallback(
    private val scope: TaskScope,
    private val repository: DealerRepository,
    private val selectedIndex: ValueState<Dealer?>,
    private val searchFilter: ValueState<String>,
    private val textBox: ValueState<String>,
    private val showBottomSheet: ValueState<Boolean>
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
