package profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import y0.v2_2

class RefreshAction(
    private val scope: CoroutineScope,
    private val source: v2_2,
) : () -> Unit {
    override fun invoke() {
        // Runs source.m() in scope, so invoke returns without waiting.
        scope.launch {
            source.m()
        }
    }
}
