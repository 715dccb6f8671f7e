package app.registration

import androidx.compose.runtime.Composable
import app.bottomsheet.DealerSelection
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Dealer
import scopes.TaskScope
import state.ValueState
import widgets.DealerRepository

/**
 * Sheet content: shows the dealer picker while the dealer bottom sheet is the selected sheet.
 */
internal class DealerListContent(
    private val dealers: List<Dealer>,
    private val selectedIndex: ValueState<Int?>,
    private val selectedDealer: ValueState<Dealer?>,
    private val scope: TaskScope,
    private val repository: DealerRepository,
    private val searchFilter: ValueState<String>,
    private val textBox: ValueState<String>,
    private val showBottomSheet: ValueState<Boolean>,
) {

    @Composable
    operator fun invoke() {


        // Holds a resource id; null or any id other than the dealer sheet's shows nothing.
        when (selectedIndex.value) {
            R.id.dealer_bottom_sheet -> {
                // The selected dealer is read here, so the picker marks the current choice.
                val selectedDealerValue = readSelectedDealer(selectedDealer)

                // Selecting a dealer runs DealerSelectCallback, and reloading runs
                // LoadDealersAction, both in the same scope and repository.
                DealerSelection(
                    dealers = dealers,
                    selectedDealer = selectedDealerValue,

                    onDealerSelected = DealerSelectCallback(
                        scope = scope,
                        repository = repository,
                        selectedIndex = selectedDealer,
                        searchFilter = searchFilter,
                        textBox = textBox,
                        showBottomSheet = showBottomSheet,
                    ),

                    onClose = LoadDealersAction(
                        scope = scope,
                        repository = repository
                    )
                )

            }
        }

    }
}
