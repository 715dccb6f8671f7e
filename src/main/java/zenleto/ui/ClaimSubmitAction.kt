package zenleto.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

// Runs the state's suspend call in the given scope.
class ClaimSubmitAction(
    private val scope: CoroutineScope,
    private val viewModel: ModalBottomSheetState,
) : Function0<Unit> {
    override fun invoke() {
        // Returns at once; the call stops if scope is cancelled.
        scope.launch { viewModel.hide() }
    }
}
