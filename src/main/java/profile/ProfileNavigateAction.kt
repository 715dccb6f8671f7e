package profile

import app.navigation.routes.ChangePasswordDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

class ProfileNavigateAction(
    private val host: DestinationsNavigator?,
) : () -> Unit {

    /**
     * Does nothing when host is null. Otherwise it opens the change-password destination.
     */
    override fun invoke() {
        if (host != null) {
            host.navigate(ChangePasswordDestination)
        }
    }
}
