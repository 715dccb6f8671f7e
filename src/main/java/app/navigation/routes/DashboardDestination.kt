/*
 * Registers the dashboard as a destination with no arguments, its route being baseRoute alone;
 * Content renders DashboardScreen and gives it the destinations navigator as navHost for onward
 * navigation.
 */
package app.navigation.routes

import androidx.compose.runtime.Composable
import dashboard.DashboardScreen
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScope

object DashboardDestination : ScreenDestination {

    override val route: String = "${baseRoute}"

    @Composable
    override fun DestinationScope<Unit>.Content(dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<Unit>.() -> Unit)
            {
        DashboardScreen(navHost = destinationsNavigator)
    }

    override val baseRoute: String
        get() = "dashboard_screen"

}
