/*
 * Expands or collapses the search by flipping the flag, and in both directions resets the shared
 * text to an empty value.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class ToggleSearch(
    private val isSearchExpanded: MutableState<Boolean>,
    private val searchText: MutableState<TextFieldValue>
) : () -> Unit {
    override fun invoke() {
        isSearchExpanded.value = !isSearchExpanded.value
        searchText.value = TextFieldValue("")
    }
}
