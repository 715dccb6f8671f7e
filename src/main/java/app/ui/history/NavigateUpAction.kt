/*
 * A callback object that can be passed wherever a () -> Unit is expected.
 */
package app.ui.history

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Navigates back when invoked; does nothing without a navigator.
 */
internal class NavigateUpAction(private val navigator: DestinationsNavigator?) : () -> Unit {
    override fun invoke() {
        navigator?.navigateUp()
    }
}
