/*
 * A text-field change handler that stores each new TextFieldValue whole, keeping text and
 * selection together.
 */
package app.ui.login

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class SetSecondStateValue(
    private val state: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        state.value = it
    }
}
