package app.navigation.routes

import androidx.compose.runtime.Composable
import bd.com.nipponpaint.bondhuapp.ui.data.ImageBody
import profile.ProfileForm

object ProfileUpdateDestination : ScreenDestination {

    override val route = "profile_update_screen"

    override val name = "profile_update_screen"

    @Composable
    override fun DependencyScope<Unit>.Content(dependenciesContainerBuilder: @Composable BuilderScope<Unit>.() -> Unit) {
        // The picker is built from this scope's view model store and lifecycle owner, then handed
        // to ProfileForm with navController.
        val imagePicker: ImagePicker = ImagePickerFactory.create(
            viewModelStoreOwner = viewModelStoreOwner,
            lifecycleOwner = lifecycleOwner,
            stateReader = StateReader::class.java,
            injectTo = ImageBody::class.java
        )

        ProfileForm(navigator, imagePicker)
    }
}
