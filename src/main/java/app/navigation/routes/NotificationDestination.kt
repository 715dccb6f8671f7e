package app.navigation.routes

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.navigation.*
import app.di.BuilderScope
import app.di.DependencyScope
import app.notifications.NotificationScreen

@ExperimentalMaterial3Api
object NotificationDestination : ScreenDestination<Unit> {
    override val route = "notification_screen"

    override val screenName = "notification_screen"

    override fun parseArgs(navBackStackEntry: NavBackStackEntry) = super.parseArgs(navBackStackEntry)

    @Composable
    override fun DependencyScope<Unit>.Content(dependenciesContainerBuilder: @Composable BuilderScope<Unit>.() -> Unit) {


        NotificationScreen(
            dependencies = dependency
        )

    }
}
