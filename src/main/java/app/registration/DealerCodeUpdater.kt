package app.registration

import state.ValueState

internal class DealerCodeUpdater(
    private val textBox: ValueState<String>,
) : (String) -> Unit {

    /**
     * Writes the given text unchanged into textBox; an empty string is stored as is.
     */
    override fun invoke(it: String) {

        textBox.value = it

    }
}
