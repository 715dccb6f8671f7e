package app.ui.history

import navigation.Navigator

/**
 * Navigates back when invoked; does nothing without a navigator.
 */
internal class DismissCallback(private val navController: Navigator?) : () -> Unit {
    override fun invoke() {
        navController?.navigateUp();
    }
}

/** The history top bar's back action. */
internal typealias NavigateUpAction = DismissCallback
