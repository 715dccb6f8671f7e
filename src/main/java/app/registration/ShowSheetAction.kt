package app.registration

import state.ValueState

/**
 * Sets the bottom-sheet flag to true.
 */
internal class ShowSheetAction(
    private val showBottomSheet: ValueState<Boolean>
) : () -> Unit {

    /**
     * No-argument form so it can be passed straight as a handler.
     */
    override fun invoke() {
        writeSheetFlag(showBottomSheet, true)
    }
}
