package launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs a screen's task in the screen's scope. */
object CoroutineLauncher {
    fun launchTask(scope: CoroutineScope, block: suspend (CoroutineScope) -> Unit) {
        scope.launch { block(this) }
    }
}
