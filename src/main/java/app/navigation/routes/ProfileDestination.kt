package app.navigation.routes

import androidx.compose.runtime.Composable
import profile.ProfileScreen
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScope

/**
 * Takes no arguments, so route and base route are the same plain string.
 */
object ProfileDestination : ScreenDestination {

    override val route = "profile_screen"

    override val baseRoute = "profile_screen"

    @Composable
    override fun DestinationScope<Unit>.Content(dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<Unit>.() -> Unit) {
        ProfileScreen(destinationsNavigator)
    }
}
