/*
 * A callable bound to one navigator that pops its back stack once per call.
 */
package profile

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Pops the back stack; with a null navigator this does nothing.
 */
class PopBackStackAction(val navigator: DestinationsNavigator?) : () -> Unit {
    override fun invoke() {
        navigator?.popBackStack()
    }
}
