package app.registration

import state.ValueState

internal class DealerQueryUpdater(
    private val searchFilter: ValueState<String>
) : (String) -> Unit {

    /**
     * Stores the query exactly as typed: no trimming, and an empty string is kept.
     */
    override fun invoke(it: String) {

        searchFilter.value = it

    }
}
