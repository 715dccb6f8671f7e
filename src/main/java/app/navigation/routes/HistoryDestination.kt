package app.navigation.routes

import androidx.compose.runtime.Composable
import app.ui.history.HistoryScreen
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScope

object HistoryDestination : ScreenDestination {
    /**
     * The screen takes no arguments, so the route is the bare baseRoute with no placeholders.
     */
    override val route: String = baseRoute

    override val baseRoute: String
        get() = "history_screen"

    @Composable
    override fun DestinationScope<Unit>.Content(
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<Unit>.() -> Unit
    ) {
        HistoryScreen(destinationsNavigator)
    }
}
