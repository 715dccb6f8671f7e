package app.navigation.routes

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.navigation.*
import app.di.BuilderScope
import app.di.DependencyScope
import zenleto.ui.ZenleToScreen

@ExperimentalMaterial3Api
object ZenleToListDestination : ScreenDestination {
    override val route = "loyalty_claim_list_screen"

    override val screenName = "loyalty_claim_list_screen"

    override fun parseArgs(navBackStackEntry: NavBackStackEntry) = super.parseArgs(navBackStackEntry)

    @Composable
    override fun DependencyScope<Unit>.Content(dependenciesContainerBuilder: @Composable BuilderScope<Unit>.() -> Unit) {


        ZenleToScreen(
            navController = navigator
        )

    }
}
