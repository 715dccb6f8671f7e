/*
 * A callback object, passed where a () -> Unit is expected, that opens the phone-number route with
 * isForgotPassword set.
 */
package app.ui.login

import app.navigation.routes.PhoneNumberDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

class OpenForgotPasswordAction(
    private val navigator: DestinationsNavigator?
) : () -> Unit {
    /**
     * Opens the phone-number screen for a forgotten password; does nothing without a navigator.
     */
    override fun invoke(): Unit {
        // The null check smart-casts the val navigator to non-null for the navigate call.
        if (navigator != null) {
            // Navigates to the route with the default navigation options
            navigator.navigate(PhoneNumberDestination(isForgotPassword = true))
        }
    }
}
