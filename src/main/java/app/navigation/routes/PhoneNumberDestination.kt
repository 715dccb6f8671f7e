/*
 * Registers the phone-number screen as a navigation destination that needs one boolean argument.
 * Callers build a Direction with invoke, which puts the boolean into the route's path. Navigation
 * reads it back using the declared boolean nav type. argsFrom then takes it from the back stack
 * entry's bundle into NavArgs, and Content passes that flag with the navigator to
 * PhoneNumberScreen.
 */
package app.navigation.routes

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import phonenumber.PhoneNumberScreen
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.scope.DestinationScope

object PhoneNumberDestination : NavDestination<PhoneNumberDestination.NavArgs> {

    /**
     * The {isForgotPassword} placeholder must match the navArgument name and the key read in
     * argsFrom, or the value is never found.
     */
    override val route = "phone_number_screen/{isForgotPassword}"

    override val arguments = listOf(
        navArgument("isForgotPassword") { type = DestinationsBooleanNavType }
    )

    override val baseRoute = "phone_number_screen"

    @Composable
    override fun DestinationScope<NavArgs>.Content(dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<NavArgs>.() -> Unit) {
        val isForgotPassword = navArgs.isForgotPassword
        PhoneNumberScreen(destinationsNavigator, isForgotPassword)
    }

    /**
     * Inside with, arguments is the entry's bundle, so the lookup runs against the values
     * navigation parsed from the route.
     */
    override fun argsFrom(navBackStackEntry: NavBackStackEntry) = with(navBackStackEntry) {

        // as? gives null both when the key is missing and when the value is not a Boolean. Either
        // case throws instead of falling back to false.
        val isForgotPassword: Boolean = arguments?.get("isForgotPassword") as? Boolean
            ?: throw RuntimeException("'isForgotPassword' argument is mandatory, but was not present!")
        NavArgs(
            isForgotPassword = isForgotPassword
        )
    }

    /**
     * Wrapping the single flag gives Content a typed navArgs value rather than a raw bundle
     * lookup.
     */
    data class NavArgs(
        val isForgotPassword: Boolean
    )

    /** Forgot-password mode when [isForgotPassword] is true, else registration. */
    operator fun invoke(isForgotPassword: Boolean): Direction = Direction("$baseRoute/$isForgotPassword")
}
