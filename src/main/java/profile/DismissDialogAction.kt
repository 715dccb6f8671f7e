package profile

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * With a null controller, dismissing is a silent no-op.
 */
class DismissDialogAction(val dialogController: DestinationsNavigator?) : () -> Unit {
    override fun invoke() {
        dialogController?.b()
    }
}
