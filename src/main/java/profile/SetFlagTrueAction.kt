package profile

import d1.z0

class SetFlagTrueAction(
    private val flag: z0<Boolean>,
) : () -> Unit {

    /**
     * Sets flag to true through setImageLoading. SetFlagFalseAction sets it back.
     */
    override fun invoke() {
        setImageLoading(flag, true)
    }
}
