package app.registration

import androidx.compose.runtime.MutableState

/**
 * Writes the given text unchanged into dealerName; an empty string is stored as is.
 */
internal class DealerNameUpdater(
    private val dealerName: MutableState<String>
) : (String) -> Unit {

    override fun invoke(text: String) {
        dealerName.value = text
    }

}
