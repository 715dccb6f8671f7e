package profile

import androidx.compose.runtime.MutableState

class SetFlagTrueAction(
    private val flag: MutableState<Boolean>,
) : () -> Unit {

    /**
     * Sets flag to true through setImageLoading. SetFlagFalseAction sets it back.
     */
    override fun invoke() {
        setImageLoading(flag, true)
    }
}
