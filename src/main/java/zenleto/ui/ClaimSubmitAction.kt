package zenleto.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import y0.v2_2

// Runs the state's suspend call in the given scope.
class ClaimSubmitAction(
    private val scope: CoroutineScope,
    private val viewModel: v2_2,
) : Function0<Unit> {
    override fun invoke() {
        // Returns at once; the call stops if scope is cancelled.
        scope.launch { viewModel.hide() }
    }
}
