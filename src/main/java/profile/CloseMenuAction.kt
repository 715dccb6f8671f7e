/*
 * Closing only writes false to the shared state, so whatever reads that state recomposes and hides
 * the menu.
 */
package profile

import androidx.compose.runtime.MutableState

/**
 * Callable that closes a menu by setting its shared flag false.
 */
class CloseMenuAction : () -> Unit {
    constructor(
        state: MutableState<Boolean>
    ) {
        this.state = state
    }

    override fun invoke() {
        state.value = false
    }

    val state: MutableState<Boolean>
}
