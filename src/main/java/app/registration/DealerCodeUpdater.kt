package app.registration

import androidx.compose.runtime.MutableState

internal class DealerCodeUpdater(
    private val textBox: MutableState<String>,
) : (String) -> Unit {

    /**
     * Writes the given text unchanged into textBox; an empty string is stored as is.
     */
    override fun invoke(it: String) {

        textBox.value = it

    }
}
