/*
 * Registers the profile editing screen, a destination with no arguments whose route and base route
 * are the same. Content builds a result recipient for ImageBody values that come back from
 * CameraDestination, tied to this entry's view model store and lifecycle. It hands that recipient
 * to ProfileForm along with the navigator.
 */
package app.navigation.routes

import androidx.compose.runtime.Composable
import bd.com.nipponpaint.bondhuapp.ui.data.ImageBody
import com.ramcosta.composedestinations.result.ResultRecipient
import profile.ProfileForm
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScope

object ProfileUpdateDestination : ScreenDestination {

    override val route = "profile_update_screen"

    override val baseRoute = "profile_update_screen"

    @Composable
    override fun DestinationScope<Unit>.Content(dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<Unit>.() -> Unit) {
        // The type parameters and the two class objects must describe the same origin and result
        // type, or results sent back will not reach this recipient.
        val imagePicker: ResultRecipient<CameraDestination, ImageBody> = ImagePickerFactory.create(
            viewModelStoreOwner = viewModelStoreOwner,
            lifecycleOwner = lifecycleOwner,
            resultOriginType = CameraDestination::class.java,
            resultType = ImageBody::class.java
        )

        ProfileForm(destinationsNavigator, imagePicker)
    }
}
