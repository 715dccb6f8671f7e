/*
 * Registers a route with no arguments that renders the notification screen, handing it the current
 * Android context and the destination navigator. Because route and baseRoute are the same string,
 * nothing is appended to the path when navigating here.
 */
package app.navigation.routes

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.navigation.*
import androidx.compose.ui.platform.LocalContext
import app.notifications.NotificationScreen
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScope

@ExperimentalMaterial3Api
object NotificationDestination : ScreenDestination {
    /**
     * Must stay unique among destinations, since the navigation graph matches screens by this
     * string.
     */
    override val route = "notification_screen"

    override val baseRoute = "notification_screen"

    @Composable
    override fun DestinationScope<Unit>.Content(dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<Unit>.() -> Unit) {


        NotificationScreen(
            // Nothing in the app supplies notifications yet, so the screen shows its empty state.
            context = LocalContext.current, navController = destinationsNavigator, items = emptyList()
        )

    }
}
