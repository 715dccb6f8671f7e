package app.ui.history

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Navigates back when invoked; does nothing without a navigator.
 */
internal class DismissCallback(private val navController: DestinationsNavigator?) : () -> Unit {
    override fun invoke() {
        navController?.navigateUp();
    }
}

/** The history top bar's back action. */
internal typealias NavigateUpAction = DismissCallback
