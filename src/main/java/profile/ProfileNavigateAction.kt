package profile

import app.navigation.routes.ChangePasswordDestination
import vd.d_2

class ProfileNavigateAction(
    private val host: d_2?,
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
