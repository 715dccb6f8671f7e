package app.ui.login

import app.navigation.routes.PhoneNumberDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

class HideLoadingAction(
    private val callback: DestinationsNavigator?
) : () -> Unit {
    /**
     * With no callback this does nothing; the route carries status false.
     */
    override fun invoke(): Unit {
        if (callback != null) {
            // Navigates to the route with the default navigation options
            callback.navigate(PhoneNumberDestination(isForgotPassword = false))
        }
    }
}
