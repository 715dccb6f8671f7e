/*
 * A text-field change handler that stores each new TextFieldValue in the given state, keeping
 * text, cursor and selection together.
 */
package app.setpassword

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Each edit replaces the whole value, and readers of the state recompose.
 */
class SetConfirmValueAction(private val  state: MutableState<TextFieldValue>) : (TextFieldValue) -> Unit {

    override fun invoke(newValue: TextFieldValue) {
        state.value = newValue
    }
}
