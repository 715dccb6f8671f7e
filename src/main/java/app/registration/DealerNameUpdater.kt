package app.registration

import state.ValueState

/**
 * Writes the given text unchanged into textBox; an empty string is stored as is.
 */
internal class DealerNameUpdater(
    private val textBox: ValueState<String>
) : (String) -> Unit {

    override fun invoke(text: String) {
        textBox.value = text
    }

}
