package app.navigation.routes

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.*
import app.di.BuilderScope
import app.di.DependencyHolder
import app.di.DependencyScope
import app.fensaro.DashboardDataNavType
import app.ui.home.homeScreen
import bd.com.nipponpaint.bondhuapp.network.data.dashboard.DashboardData

@ExperimentalMaterial3Api
object DashboardDestination2 : NavDestination<DashboardDestination2.NavArgs> {
    /**
     * dashboardData is a query parameter, so navigating to the bare "painter_dashboard_content"
     * also matches this route.
     */
    override val route = "painter_dashboard_content?dashboardData={dashboardData}"

    override val screenName = "painter_dashboard_content"

    override val arguments = listOf<NamedNavArgument>(
            navArgument("dashboardData") {
                type = DashboardDataNavType.type
                // This lets the query parameter be left out; parseArgs then yields null instead of
                // failing.
                nullable = true
            }
        )

    override fun parseArgs(navBackStackEntry: NavBackStackEntry): NavArgs{
        // Unlike the mandatory arguments elsewhere, this does not throw, and an absent value
        // reaches homeScreen as null.
        val dashboardData = navBackStackEntry.arguments?.getParcelable<DashboardData?>("dashboardData")

        return NavArgs(
            dashboardData = dashboardData
        )
    }

    @Composable
    override fun DependencyScope<NavArgs>.Content(dependenciesContainerBuilder: @Composable BuilderScope<NavArgs>.() -> Unit) {

        // The container is created once per composition and filled by the caller's builder
        val parentDependencies = remember { DependencyHolder(this) }.apply {
            // apply runs on every recomposition, so the builder fills the same remembered holder
            // each time.
            dependenciesContainerBuilder()
        }

        val args = this.args

        homeScreen(
            navController = parentDependencies.get<Context>(),
            dependencies = dependency,
            dashboardData = args.dashboardData,
            scrollBehavior = parentDependencies.get<(TopAppBarScrollBehavior) -> Unit>()
        )

    }

    data class NavArgs(
        val dashboardData: DashboardData?
    )
}
