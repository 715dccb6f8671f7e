package profile

import androidx.compose.runtime.MutableState

/**
 * Callable that closes a dialog by setting its shared flag false.
 */
class CloseDialogAction : () -> Unit {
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
