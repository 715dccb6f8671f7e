package app.navigation.routes

import androidx.compose.runtime.Composable
import app.ui.login.LoginScreen
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScope

object LoginDestination : ScreenDestination {
    /**
     * No arguments, so the route is just baseRoute; navigating needs no extra path segments.
     */
    override val route: String = baseRoute

    override val baseRoute: String
        get() = "login_screen"

    @Composable
    override fun DestinationScope<Unit>.Content(
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<Unit>.() -> Unit
    ) {
        LoginScreen(destinationsNavigator)
    }
}
