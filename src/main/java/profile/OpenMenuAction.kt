/*
 * Holds a Boolean state given at construction and sets it true on every call; nothing here sets it
 * back to false.
 */
package profile

import androidx.compose.runtime.MutableState

/**
 * Callable that opens a menu by setting its shared flag true.
 */
class OpenMenuAction : () -> Unit {
    constructor(
        state: MutableState<Boolean>
    ) {
        this.state = state
    }

    override fun invoke() {
        state.value = true
    }

    val state: MutableState<Boolean>
}
