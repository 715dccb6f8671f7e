package app.navigation.routes

import androidx.compose.runtime.Composable
import app.ui.history.HistoryScreen
import dependencies.BuilderScope
import scope.DependencyScope

object HistoryDestination : ScreenDestination {
    /**
     * The screen takes no arguments, so the route is the bare routeName with no placeholders.
     */
    override val route: String = routeName

    override val routeName: String
        get() = "history_screen"

    @Composable
    override fun DependencyScope<Unit>.Content(
        dependenciesContainerBuilder: @Composable BuilderScope<Unit>.() -> Unit
    ) {
        HistoryScreen(navigator)
    }
}
