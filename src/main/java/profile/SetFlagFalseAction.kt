package profile

import d1.z0

class SetFlagFalseAction(
    private val flag: z0<Boolean>,
) : () -> Unit {

    /**
     * Sets flag to false through setImageLoading, undoing SetFlagTrueAction.
     */
    override fun invoke() {
        setImageLoading(flag, false)
    }
}
