package app.registration

import state.ValueState

/**
 * Sets the panel flag to true.
 */
internal class OpenPanelAction(
    private val panelVisible: ValueState<Boolean>,
) : () -> Unit {

    /**
     * No-argument form so it can be passed straight as a handler.
     */
    override fun invoke() {

        writeFlag(panelVisible, true)
    }
}
