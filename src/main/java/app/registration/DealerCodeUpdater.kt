package app.registration

import androidx.compose.runtime.MutableState

internal class DealerCodeUpdater(
    private val dealerCode: MutableState<String>,
) : (String) -> Unit {

    /**
     * Writes the given text unchanged into dealerCode; an empty string is stored as is.
     */
    override fun invoke(it: String) {

        dealerCode.value = it

    }
}
