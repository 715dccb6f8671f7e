package app.navigation.routes

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.navArgument
import app.fensaro.RegistrationDataNavType
import app.registration.RegistrationScreen
import bd.com.nipponpaint.bondhuapp.ui.data.RegistrationData
import com.ramcosta.composedestinations.spec.Direction

object RegistrationInfoDestination : NavDestination<RegistrationInfoDestination.NavArgs> {

    /**
     * The {registrationData} placeholder must match the navArgument name declared below.
     */
    override val route = "registration_info_screen/{registrationData}"

    override val arguments = listOf(
        navArgument("registrationData") { type = RegistrationDataNavType })

    override val name = "registration_info_screen"

    @Composable
    override fun DependencyScope<NavArgs>.Content(dependenciesContainerBuilder: @Composable BuilderScope<NavArgs>.() -> Unit) {
        val registrationData = safeArgs.registrationData
        RegistrationScreen(navigator, registrationData = registrationData)
    }

    override fun buildNavArgs(navBackStackEntry: NavBackStackEntry) = with(navBackStackEntry) {

        // This value is read through RegistrationDataNavType.readFrom rather than directly from
        // the arguments bundle. A null result throws, so RegistrationScreen never receives null.
        val registrationData: RegistrationData = RegistrationDataNavType.getRegistrationData(this)
            ?: throw RuntimeException("'registrationData' argument is mandatory, but was not present!")
        NavArgs(
            registrationData = registrationData
        )
    }

    operator fun invoke(registrationData: RegistrationData): Direction =
        Direction("$name/${RegistrationDataNavType.serializeValue(registrationData)}")

    data class NavArgs(
        val registrationData: RegistrationData
    )
}
