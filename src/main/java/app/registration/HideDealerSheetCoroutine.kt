/*
 * Wraps the sheet's hide call as a suspend block with a CoroutineScope receiver, so it can be
 * passed straight to launch.
 */
package app.registration

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

/**
 * Coroutine body that hides the bottom sheet through [ModalBottomSheetState.hide].
 */
internal class HideDealerSheetCoroutine(
    private val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs as the body of the task that HideDealerSheetAction launches.
     */
    override suspend fun invoke(scope: CoroutineScope) {

        // hide() suspends until the sheet's hide animation finishes; the scope argument is not
        // read.
        sheetState.hide()
    }
}
