package app.navigation.routes

import androidx.compose.runtime.Composable
import app.ui.login.LoginScreen
import dependencies.BuilderScope
import scope.DependencyScope

object LoginDestination : ScreenDestination {
    /**
     * No arguments, so the route is just routeName; navigating needs no extra path segments.
     */
    override val route: String = routeName

    override val routeName: String
        get() = "login_screen"

    @Composable
    override fun DependencyScope<Unit>.Content(
        dependenciesContainerBuilder: @Composable BuilderScope<Unit>.() -> Unit
    ) {
        LoginScreen(navigator)
    }
}
