package app.registration

import androidx.compose.runtime.MutableState

/**
 * Sets the bottom-sheet flag to true.
 */
internal class ShowSheetAction(
    private val showBottomSheet: MutableState<Boolean>
) : () -> Unit {

    /**
     * No-argument form so it can be passed straight as a handler.
     */
    override fun invoke() {
        writeSheetFlag(showBottomSheet, true)
    }
}
