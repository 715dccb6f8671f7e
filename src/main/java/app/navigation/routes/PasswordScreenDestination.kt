/*
 * Registers the set-password screen, whose one Boolean argument travels as a path segment of its
 * route. invoke writes the Boolean into the path, the navArgument in arguments tells the library
 * to parse that segment as a Boolean, and argsFrom reads it back from the entry's bundle into
 * NavArgs for Content to pass to SetPasswordScreen.
 */
package app.navigation.routes

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.navArgument
import app.setpassword.SetPasswordScreen
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.scope.DestinationScope

object PasswordScreenDestination : NavDestination<PasswordScreenDestination.NavArgs> {
    data class NavArgs(val isForgotPassword: Boolean)

    /**
     * The "{isForgotPassword}" placeholder must match the navArgument name and the key read in
     * argsFrom; invoke(true) gives "set_password_screen/true", which this pattern matches.
     */
    override val route: String = "$baseRoute/{isForgotPassword}"

    override val baseRoute: String
        get() = "set_password_screen"

    @Composable
    override fun DestinationScope<NavArgs>.Content(
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<NavArgs>.() -> Unit
    ) {
        SetPasswordScreen(destinationsNavigator, navArgs.isForgotPassword)
    }

    override fun argsFrom(navBackStackEntry: NavBackStackEntry): NavArgs {
        // The safe cast turns both a missing key and a non-Boolean value into null, so either case
        // ends in the RuntimeException.
        val isForgotPassword = navBackStackEntry.arguments?.get("isForgotPassword") as? Boolean
            ?: throw RuntimeException("'isForgotPassword' argument is mandatory, but was not present!")

        return NavArgs(isForgotPassword = isForgotPassword)
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("isForgotPassword") {
                // DestinationsBooleanNavType must store a Boolean under this key, or the cast in
                // argsFrom yields null and throws.
                type = DestinationsBooleanNavType
            }
        )

    /** After a forgotten password when [isForgotPassword], else after registering. */
    operator fun invoke(isForgotPassword: Boolean): Direction = Direction("$baseRoute/$isForgotPassword")
}
