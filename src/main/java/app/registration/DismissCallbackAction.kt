package app.registration

import navigation.ScreenNavigator

/**
 * Navigates back when the title bar's dismiss control is used; does nothing without a navigator.
 */
internal class DismissCallbackAction(
    private val callback: ScreenNavigator?
) : () -> Unit {

    override fun invoke() {

        callback?.navigateUp()
    }
}
