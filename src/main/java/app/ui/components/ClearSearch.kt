/*
 * Flips the search-expanded flag and then empties the shared search text, so the field is blank
 * whether it opens or closes.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class ClearSearch(
    private val isSearchExpanded: MutableState<Boolean>,
    private val searchText: MutableState<TextFieldValue>
) : () -> Unit {
    override fun invoke() {
        isSearchExpanded.value = !isSearchExpanded.value
        searchText.value = TextFieldValue("")
    }
}
