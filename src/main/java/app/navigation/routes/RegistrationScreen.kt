/*
 * Declares the registration destination with no arguments, showing the dealer sheet with both the
 * navigator and a recipient for NidImageCache values returned from UploadNidDestination.
 */
package app.navigation.routes

import androidx.compose.runtime.Composable

import bd.com.nipponpaint.bondhuapp.ui.data.NidImageCache

import app.registration.DealerSheet
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScope
import androidx.navigation.NamedNavArgument

object RegistrationScreen : ScreenDestination {

    override val baseRoute: String = "registration_screen"

    override val route: String = baseRoute

    override val arguments: List<NamedNavArgument> = emptyList()

    @Composable
    override fun DestinationScope<Unit>.Content(
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<Unit>.() -> Unit
    ) {
        // receives the results sent back from UploadNidDestination
        val imagePicker = resultRecipient<UploadNidDestination, NidImageCache>()
        // The recipient is bound to this destination's scope, then handed to the sheet, which
        // reads returned values through it.
        DealerSheet(destinationsNavigator, imagePicker)
    }

}
