package profile

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import app.navigation.routes.ProfileUpdateDestination

class CloseCallback(private val callback: DestinationsNavigator?) : () -> Unit {
    override fun invoke() {
        // Does nothing when no navigator was given.
        callback?.let { it.navigate(ProfileUpdateDestination) }
    }
}
