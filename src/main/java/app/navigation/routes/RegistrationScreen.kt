package app.navigation.routes

import androidx.compose.runtime.Composable

import bd.com.nipponpaint.bondhuapp.ui.data.NidImageCache

import app.registration.DealerSheet
import com.ramcosta.composedestinations.scope.resultRecipient

object RegistrationScreen : ScreenDestination {

    /**
     * The route string must stay unique among destinations, since navigation matches on it.
     */
    override val baseRoute: String = "registration_screen"

    /**
     * There are no navigation arguments, so the route is just the base route.
     */
    override val route: String = baseRoute

    override val arguments: List<q4.d_2> = emptyList()

    @Composable
    override fun xd.a_2<Unit>.Content(
        dependenciesContainerBuilder: @Composable vd.a_2<Unit>.() -> Unit
    ) {
        val navController = destinationsNavigator
        // receives the results sent back from UploadNidDestination
        val imagePicker = resultRecipient<UploadNidDestination, NidImageCache>()
        DealerSheet(navController, imagePicker)
    }

}
