package app.registration

import androidx.compose.runtime.MutableState

/**
 * Sets the panel flag to true.
 */
internal class OpenPanelAction(
    private val panelVisible: MutableState<Boolean>,
) : () -> Unit {

    /**
     * No-argument form so it can be passed straight as a handler.
     */
    override fun invoke() {

        writeFlag(panelVisible, true)
    }
}
