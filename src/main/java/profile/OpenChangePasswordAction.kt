/*
 * A callable bound to a navigator that may be null; each call opens the change-password
 * destination.
 */
package profile

import app.navigation.routes.ChangePasswordDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

class OpenChangePasswordAction(
    private val navigator: DestinationsNavigator?,
) : () -> Unit {

    /**
     * Does nothing when navigator is null. Otherwise it opens the change-password destination.
     */
    override fun invoke() {
        // navigator is a private val, so the null check smart-casts it and navigate needs no safe
        // call.
        if (navigator != null) {
            navigator.navigate(ChangePasswordDestination)
        }
    }
}
