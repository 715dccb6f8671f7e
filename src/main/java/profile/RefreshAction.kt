package profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

class RefreshAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // Runs sheetState.hide() in scope, so invoke returns without waiting.
        scope.launch {
            sheetState.hide()
        }
    }
}
