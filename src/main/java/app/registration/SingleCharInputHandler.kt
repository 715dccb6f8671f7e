package app.registration

import androidx.compose.runtime.MutableState

// Accepts the input only while it is at most one character long
class SingleCharInputHandler(
    val state: MutableState<String>,
) : (String) -> Unit {
    /**
     * Longer input is dropped whole rather than cut down; an empty string is accepted and clears
     * the field.
     */
    override fun invoke(input: String) {
        if (input.length <= 1) state.value = input
    }
}
