package profile

import androidx.compose.runtime.MutableState

class SetFlagFalseAction(
    private val flag: MutableState<Boolean>,
) : () -> Unit {

    /**
     * Sets flag to false through setImageLoading, undoing SetFlagTrueAction.
     */
    override fun invoke() {
        setImageLoading(flag, false)
    }
}
