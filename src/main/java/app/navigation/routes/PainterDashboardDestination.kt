/*
 * Defines the painter dashboard route for compose-destinations: its route pattern, its one
 * optional dashboardData argument, how that argument is read back from a back stack entry and how
 * a Direction is built from it. Content takes the Context and the grid-click handler from the
 * dependencies the host provides, then shows homeScreen with the navigator and the argument.
 * Building a Direction serializes dashboardData with DashboardDataNavType, the same type
 * registered for the argument, so the value written into the route is the one the navigation
 * library parses back.
 */
package app.navigation.routes

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.*
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.spec.Direction
import app.fensaro.DashboardDataNavType
import app.ui.home.homeScreen
import bd.com.nipponpaint.bondhuapp.network.data.dashboard.DashboardData
import bd.com.nipponpaint.bondhuapp.ui.data.HomeGridItem
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScope

@ExperimentalMaterial3Api
object PainterDashboardDestination : NavDestination<PainterDashboardDestination.NavArgs> {
    /**
     * dashboardData is a query parameter, so navigating to the bare "painter_dashboard_content"
     * also matches this route.
     */
    override val route = "painter_dashboard_content?dashboardData={dashboardData}"

    /**
     * The route without its query part; invoke appends the query to it.
     */
    override val baseRoute = "painter_dashboard_content"

    override val arguments = listOf<NamedNavArgument>(
            navArgument("dashboardData") {
                type = DashboardDataNavType
                // This lets the query parameter be left out; argsFrom then yields null instead of
                // failing.
                nullable = true
            }
        )

    override fun argsFrom(navBackStackEntry: NavBackStackEntry): NavArgs{
        // Unlike the mandatory arguments elsewhere, this does not throw, and an absent value
        // reaches homeScreen as null.
        val dashboardData = navBackStackEntry.arguments?.getParcelable<DashboardData?>("dashboardData")

        return NavArgs(
            dashboardData = dashboardData
        )
    }

    @Composable
    override fun DestinationScope<NavArgs>.Content(dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<NavArgs>.() -> Unit) {

        // The host's dependencies: its Context and the handler of a grid click
        val parentDependencies = buildDependencies()

        val args = this.navArgs

        // require throws when the host has not provided a dependency of that type, so the host
        // must supply both the Context and the click handler.
        homeScreen(
            context = parentDependencies.require<Context>(),
            navController = destinationsNavigator,
            dashboardData = args.dashboardData,
            onItemSelected = parentDependencies.require<(HomeGridItem) -> Unit>()
        )

    }

    /**
     * The query value is whatever DashboardDataNavType.serializeValue writes, including for a null
     * dashboardData.
     */
    override fun invoke(navArgs: NavArgs): Direction =
        Direction("$baseRoute?dashboardData=${DashboardDataNavType.serializeValue(navArgs.dashboardData)}")

    /**
     * Lets callers navigate with just the data, wrapping it in NavArgs.
     */
    operator fun invoke(dashboardData: DashboardData?) = invoke(NavArgs(dashboardData))

    /**
     * Holds the parsed argument; null when the query was absent.
     */
    data class NavArgs(
        val dashboardData: DashboardData?
    )
}
