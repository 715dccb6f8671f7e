package app.navigation.routes

import androidx.compose.runtime.Composable
import app.zenleto.ui.ZenleToHistoryScreenContent
import dependencies.BuilderScope
import scope.DependencyScope

object ZenleToHistoryDestination : ScreenDestination {
    /**
     * Without arguments the route equals routeName, and the dependency builder is never invoked
     * here.
     */
    override val route: String = routeName


    override val routeName: String
        get() = "loyalty_claim_history_screen"


    @Composable
    override fun DependencyScope<Unit>.Content(
        dependenciesContainerBuilder: @Composable BuilderScope<Unit>.() -> Unit
    ) {
        ZenleToHistoryScreenContent(
            navController = navController
        )
    }
}
