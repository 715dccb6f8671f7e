package profile

import androidx.compose.runtime.MutableState

/**
 * Callable that opens a dialog by setting its shared flag true.
 */
class OpenDialogAction : () -> Unit {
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
