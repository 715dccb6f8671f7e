/*
 * Adapts a coroutine scope and a bottom sheet state into a plain () -> Unit callback that hides
 * the sheet.
 */
package app.registration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

/**
 * Launches [HideDealerSheetCoroutine] in [scope].
 */
internal class HideDealerSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    /**
     * Passed to DealerSelection as onClose, so closing the picker hides the sheet.
     */
    override fun invoke() {

        // launch returns at once and the hide runs later inside scope; if scope has been
        // cancelled, the sheet is never hidden.
        scope.launch(
            block = HideDealerSheetCoroutine(sheetState)
        )

    }


}
