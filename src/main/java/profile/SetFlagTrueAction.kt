package profile

import androidx.compose.runtime.MutableState

class SetFlagTrueAction(
    private val flag: MutableState<Boolean>,
) : () -> Unit {

    /**
     * Sets flag to true through setFlag. SetFlagFalseAction sets it back.
     */
    override fun invoke() {
        setFlag(flag, true)
    }
}
