package profile

import vd.d_2

/**
 * With a null controller, dismissing is a silent no-op.
 */
class DismissDialogAction(val dialogController: d_2?) : () -> Unit {
    override fun invoke() {
        dialogController?.b()
    }
}
