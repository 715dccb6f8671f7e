/*
 * A callable that opens the profile-update destination through the navigator it was built with,
 * once per call.
 */
package profile

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import app.navigation.routes.ProfileUpdateDestination

class EditProfileAction(private val navigator: DestinationsNavigator?) : () -> Unit {
    override fun invoke() {
        // Does nothing when no navigator was given.
        navigator?.let { it.navigate(ProfileUpdateDestination) }
    }
}
