package app.registration

import androidx.compose.runtime.MutableState

/**
 * Sets the panel flag to false.
 */
internal class ClosePanelAction(
    private val panelVisible: MutableState<Boolean>,
) : () -> Unit {

    /**
     * No-argument form so it can be passed straight as a handler.
     */
    override fun invoke() {

        writeFlag(panelVisible, false)
    }
}
