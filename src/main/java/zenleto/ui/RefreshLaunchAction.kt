package zenleto.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

/**
 * Each invoke launches a new coroutine in scope, so repeated taps can run overlapping refreshes.
 */
class RefreshLaunchAction(
    private val scope: CoroutineScope,
    private val store: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // invoke returns at once; the refresh is cancelled along with scope.
        scope.launch {
            store.refresh()
        }
    }
}
