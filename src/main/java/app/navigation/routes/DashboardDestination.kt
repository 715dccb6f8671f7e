package app.navigation.routes

import androidx.compose.runtime.Composable
import dashboard2.DashboardScreen

/**
 * This destination takes no arguments; its route is only the screen name.
 */
object DashboardDestination : ScreenDestination {

    override val route: String = "${screenName}"

    @Composable
    override fun DependencyScope<Unit>.Content(dependenciesContainerBuilder: @Composable BuilderScope<Unit>.() -> Unit)
            {
        DashboardScreen(navHost = navigator)
    }

    override val screenName: String
        get() = "dashboard_screen"

}
