/*
 * Handles the keyboard search action by reading the shared search text when the key is pressed and
 * passing that string to the search callback.
 */
package app.ui.components

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class ImeSearchAction(
    private val onSearch: (String) -> Unit,
    private val searchText: MutableState<TextFieldValue>
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        onSearch(searchText.value.text)
    }
}
