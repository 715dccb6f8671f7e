/*
 * Registers the registration-info screen, which carries a RegistrationData object in its route.
 * invoke serializes the object with RegistrationDataNavType into the path. On arrival, argsFrom
 * asks that same nav type to recover the object from the back stack entry, and Content passes it
 * to RegistrationScreen.
 */
package app.navigation.routes

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.navArgument
import app.fensaro.RegistrationDataNavType
import app.registration.RegistrationScreen
import bd.com.nipponpaint.bondhuapp.ui.data.RegistrationData
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScope

object RegistrationInfoDestination : NavDestination<RegistrationInfoDestination.NavArgs> {

    /**
     * The {registrationData} placeholder must match the navArgument name, or the route segment is
     * not bound to the custom type.
     */
    override val route = "registration_info_screen/{registrationData}"

    override val arguments = listOf(
        navArgument("registrationData") { type = RegistrationDataNavType })

    override val baseRoute = "registration_info_screen"

    @Composable
    override fun DestinationScope<NavArgs>.Content(dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<NavArgs>.() -> Unit) {
        val registrationData = navArgs.registrationData
        RegistrationScreen(destinationsNavigator, registrationData = registrationData)
    }

    override fun argsFrom(navBackStackEntry: NavBackStackEntry) = with(navBackStackEntry) {

        // The lookup is handed to the nav type, which gets the whole entry rather than a bundle
        // key. A null result means the argument is mandatory but absent, so it throws.
        val registrationData: RegistrationData = RegistrationDataNavType.getRegistrationData(this)
            ?: throw RuntimeException("'registrationData' argument is mandatory, but was not present!")
        NavArgs(
            registrationData = registrationData
        )
    }

    /**
     * The serialized value becomes the route's last segment. It must parse back through
     * RegistrationDataNavType for argsFrom to succeed.
     */
    operator fun invoke(registrationData: RegistrationData): Direction =
        Direction("$baseRoute/${RegistrationDataNavType.serializeValue(registrationData)}")

    data class NavArgs(
        val registrationData: RegistrationData
    )
}
