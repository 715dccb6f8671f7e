package app.navigation.routes

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.navigation.*
import androidx.compose.ui.platform.LocalContext
import app.notifications.NotificationScreen
import app.di.BuilderScope
import app.di.DependencyScope

@ExperimentalMaterial3Api
object NotificationDestination : ScreenDestination {
    override val route = "notification_screen"

    override val screenName = "notification_screen"

    override fun parseArgs(navBackStackEntry: NavBackStackEntry) = super.parseArgs(navBackStackEntry)

    @Composable
    override fun DependencyScope<Unit>.Content(dependenciesContainerBuilder: @Composable BuilderScope<Unit>.() -> Unit) {


        NotificationScreen(
            // Nothing in the app supplies notifications yet, so the screen shows its empty state.
            context = LocalContext.current, navController = navigator, items = emptyList()
        )

    }
}
