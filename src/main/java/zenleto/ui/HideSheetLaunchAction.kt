/*
 * A no-argument callback that can be passed directly as a click handler; it hides the bottom sheet
 * from a coroutine started in the given scope.
 */
package zenleto.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

/**
 * Each invoke launches a new coroutine in scope, so repeated taps can run overlapping hides.
 */
class HideSheetLaunchAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // invoke returns at once; the hide is cancelled along with scope.
        scope.launch {
            sheetState.hideSheet()
        }
    }
}
