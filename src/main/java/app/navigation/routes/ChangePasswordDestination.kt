package app.navigation.routes

import androidx.compose.runtime.Composable
import app.changepassword.ui.ChangePasswordScreen

/**
 * This destination takes no arguments, so its route is only the screen name.
 */
object ChangePasswordDestination : ScreenDestination {

    override val route: String = "${screenName}"

    @Composable
    override fun DependencyScope<Unit>.Content(dependenciesContainerBuilder: @Composable BuilderScope<Unit>.() -> Unit)
            {
        ChangePasswordScreen(navController = navigator)
    }

    override val screenName: String
        get() = "change_password_screen"

}
