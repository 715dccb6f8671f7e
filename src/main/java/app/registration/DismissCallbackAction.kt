package app.registration

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Navigates back when the title bar's dismiss control is used; does nothing without a navigator.
 */
internal class DismissCallbackAction(
    private val navigator: DestinationsNavigator?
) : () -> Unit {

    override fun invoke() {

        navigator?.navigateUp()
    }
}
