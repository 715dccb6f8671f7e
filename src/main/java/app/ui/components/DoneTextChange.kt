/*
 * Stores each new text field value in the shared state first, then passes only its plain text to
 * the done callback.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class DoneTextChange(
    private val onDoneChanged: (String) -> Unit,
    private val searchText: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        searchText.value = newValue
        onDoneChanged(searchText.value.text)
    }
}
