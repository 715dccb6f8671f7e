package app.navigation.routes

import androidx.compose.runtime.Composable
import profile.ProfileScreen

/**
 * Takes no arguments, so route and name are the same plain string.
 */
object ProfileDestination : ScreenDestination {

    override val route = "profile_screen"

    override val name = "profile_screen"

    @Composable
    override fun DependencyScope<Unit>.Content(dependenciesContainerBuilder: @Composable BuilderScope<Unit>.() -> Unit) {
        ProfileScreen(navigator)
    }
}
