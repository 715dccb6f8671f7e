package phonenumber

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

// Stores the edited text field value in the state
class StateUpdater(
    private val state: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    /**
     * The whole value is replaced with no check, so every edit is kept.
     */
    override fun invoke(value: TextFieldValue) {
        state.value = value
    }
}
