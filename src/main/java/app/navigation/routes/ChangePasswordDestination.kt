/*
 * Registers the change-password screen as a destination without arguments: route is just
 * baseRoute, so the scope is typed Unit, and Content only passes the destinations navigator to
 * ChangePasswordScreen.
 */
package app.navigation.routes

import androidx.compose.runtime.Composable
import app.changepassword.ui.ChangePasswordScreen
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScope

object ChangePasswordDestination : ScreenDestination {

    override val route: String = "${baseRoute}"

    @Composable
    override fun DestinationScope<Unit>.Content(dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<Unit>.() -> Unit)
            {
        ChangePasswordScreen(navController = destinationsNavigator)
    }

    override val baseRoute: String
        get() = "change_password_screen"

}
