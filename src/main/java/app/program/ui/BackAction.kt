package app.program.ui

import vd.d_2

/**
 * With a null onBack, a back press does nothing.
 */
internal class BackAction(private val onBack: d_2?) : () -> Unit {
    override fun invoke() {
        onBack?.navigateUp()
    }
}
