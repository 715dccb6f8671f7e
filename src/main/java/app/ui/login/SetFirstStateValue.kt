package app.ui.login

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Each call replaces the whole TextFieldValue held in state with the new one.
 */
class SetFirstStateValue(
    private val state: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        state.value = it
    }
}
