package profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

class RefreshAction(
    private val scope: CoroutineScope,
    private val source: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // Runs source.m() in scope, so invoke returns without waiting.
        scope.launch {
            source.m()
        }
    }
}
