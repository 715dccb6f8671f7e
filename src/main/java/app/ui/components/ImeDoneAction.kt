package app.ui.components

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class ImeDoneAction(
    private val onDone: (String) -> Unit,
    private val searchText: MutableState<TextFieldValue>
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // Reads searchText when the key is pressed, as DoneTextChange and PlaceholderFieldDone do.
        onDone(searchText.value.text)
    }
}
