package profile

import app.navigation.ScreenNavigator
import app.navigation.routes.ProfileUpdateDestination

class CloseCallback(private val callback: ScreenNavigator?) : () -> Unit {
    override fun invoke() {
        // Does nothing when no navigator was given.
        callback?.let { it.navigate(ProfileUpdateDestination) }
    }
}
