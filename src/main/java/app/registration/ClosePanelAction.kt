package app.registration

import state.ValueState

/**
 * Sets the panel flag to false.
 */
internal class ClosePanelAction(
    private val panelVisible: ValueState<Boolean>,
) : () -> Unit {

    /**
     * No-argument form so it can be passed straight as a handler.
     */
    override fun invoke() {

        writeFlag(panelVisible, false)
    }
}
