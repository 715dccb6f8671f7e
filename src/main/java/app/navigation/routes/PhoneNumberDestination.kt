package app.navigation.routes

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.navArgument
import app.fensaro.BooleanNavType
import phonenumber.PhoneNumberScreen

object PhoneNumberDestination : NavDestination<PhoneNumberDestination.NavArgs> {

    /**
     * The {isForgotPassword} placeholder must match the navArgument name and the key read in
     * buildNavArgs, or the value is never found.
     */
    override val route = "phone_number_screen/{isForgotPassword}"

    override val arguments = listOf(
        navArgument("isForgotPassword") { type = BooleanNavType }
    )

    override val name = "phone_number_screen"

    @Composable
    override fun DependencyScope<NavArgs>.Content(dependenciesContainerBuilder: @Composable BuilderScope<NavArgs>.() -> Unit) {
        val isForgotPassword = safeArgs.isForgotPassword
        PhoneNumberScreen(navigator, isForgotPassword)
    }

    override fun buildNavArgs(navBackStackEntry: NavBackStackEntry) = with(navBackStackEntry) {

        // A missing value, or one that is not a Boolean, becomes null through the safe cast and
        // throws.
        val isForgotPassword: Boolean = arguments?.get("isForgotPassword") as? Boolean
            ?: throw RuntimeException("'isForgotPassword' argument is mandatory, but was not present!")
        NavArgs(
            isForgotPassword = isForgotPassword
        )
    }

    data class NavArgs(
        val isForgotPassword: Boolean
    )
}
