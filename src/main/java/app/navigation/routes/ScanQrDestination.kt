package app.navigation.routes

import androidx.compose.runtime.Composable
import app.ui.qr.ScanQrScreen

/**
 * This destination takes no arguments; its route is only the screen name.
 */
object ScanQrDestination : ScreenDestination {

    override val route: String = "${screenName}"

    @Composable
    override fun DependencyScope<Unit>.Content(dependenciesContainerBuilder: @Composable BuilderScope<Unit>.() -> Unit)
            {
        ScanQrScreen(navHost = navigator)
    }

    override val screenName: String
        get() = "scan_q_r_screen"

}
