package app.zenleto.ui

import androidx.compose.runtime.MutableState

/**
 * Named adapter for the dialog-dismiss action.
 */
private class PopBackStackAction(
    private val isOpen: MutableState<Boolean>
) : () -> Unit {
    /**
     * Only ever sets the flag to false, so calling it again is harmless.
     */
    override fun invoke() {
        isOpen.value = false
    }
}
