package profile

import androidx.compose.runtime.MutableState

class SetFlagFalseAction(
    private val flag: MutableState<Boolean>,
) : () -> Unit {

    /**
     * Sets flag to false through setFlag, undoing SetFlagTrueAction.
     */
    override fun invoke() {
        setFlag(flag, false)
    }
}
