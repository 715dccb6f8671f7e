/*
 * Registers the loyalty claim history screen, a route with no arguments whose route string is its
 * bare baseRoute.
 */
package app.navigation.routes

import androidx.compose.runtime.Composable
import app.zenleto.ui.ZenleToHistoryScreenContent
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScope

object ZenleToHistoryDestination : ScreenDestination {
    /**
     * Without arguments the route equals baseRoute, and the dependency builder is never invoked
     * here.
     */
    override val route: String = baseRoute


    override val baseRoute: String
        get() = "loyalty_claim_history_screen"


    @Composable
    override fun DestinationScope<Unit>.Content(
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<Unit>.() -> Unit
    ) {
        // The scope's navController goes to the screen here, not destinationsNavigator as in
        // HistoryDestination.
        ZenleToHistoryScreenContent(
            navController = navController
        )
    }
}
