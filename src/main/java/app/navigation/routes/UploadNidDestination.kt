package app.navigation.routes

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.navArgument
import app.idcapture.UploadNidScreenContent
import app.fensaro.RegistrationDataNavType
import bd.com.nipponpaint.bondhuapp.ui.data.ImageBody
import bd.com.nipponpaint.bondhuapp.ui.data.NidImageCache
import bd.com.nipponpaint.bondhuapp.ui.data.RegistrationData
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScope

/**
 * The "{registrationData}" placeholder, the navArgument name and the parsed key must match
 * exactly.
 */
object UploadNidDestination : NavDestination<UploadNidDestination.NavArgs> {
    data class NavArgs(val registrationData: RegistrationData)

    override val route: String = "$baseRoute/{registrationData}"

    override val baseRoute: String
        get() = "upload_nid_screen"

    @Composable
    override fun DestinationScope<NavArgs>.Content(
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<NavArgs>.() -> Unit
    ) {
        // Results are scoped to this back stack entry; only ImageBody values sent from
        // CameraDestination reach imageRecipient.
        UploadNidScreenContent(
            navController = destinationsNavigator,
            // receives the ImageBody result sent back by the image capture screen
            imageRecipient = resultRecipient<CameraDestination, ImageBody>(),
            // sends a NidImageCache result back to the previous screen
            cache = resultBackNavigator<NidImageCache>(),
            registrationData = navArgs.registrationData
        )
    }

    override fun argsFrom(navBackStackEntry: NavBackStackEntry): NavArgs {
        // Reads through the same nav type that is declared for the argument below, so the value
        // decodes consistently; absence throws.
        val registrationData =
            RegistrationDataNavType.getRegistrationData(navBackStackEntry) ?: throw RuntimeException(
                "'registrationData' argument is mandatory, but was not present!"
            )

        return NavArgs(
            registrationData = registrationData
        )
    }

    operator fun invoke(registrationData: RegistrationData): Direction =
        Direction("$baseRoute/${RegistrationDataNavType.serializeValue(registrationData)}")

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("registrationData") {
                // Must be the same type used in argsFrom, or the stored value would not read
                // back.
                type = RegistrationDataNavType
            }
        )
}
