package app.registration

import androidx.compose.runtime.MutableState

/**
 * Writes the given text unchanged into textBox; an empty string is stored as is.
 */
internal class DealerNameUpdater(
    private val textBox: MutableState<String>
) : (String) -> Unit {

    override fun invoke(text: String) {
        textBox.value = text
    }

}
