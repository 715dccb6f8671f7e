/*
 * Replaces searchFilter with each received text as is, empty strings included.
 */
package app.registration

import androidx.compose.runtime.MutableState

internal class DealerQueryUpdater(
    private val searchFilter: MutableState<String>
) : (String) -> Unit {

    override fun invoke(it: String) {

        searchFilter.value = it

    }
}
