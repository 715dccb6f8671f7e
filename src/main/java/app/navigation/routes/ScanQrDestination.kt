/*
 * Registers the QR scanning screen as a destination without arguments, so the route equals
 * baseRoute and the scope carries Unit; Content forwards the destinations navigator to
 * ScanQrScreen.
 */
package app.navigation.routes

import androidx.compose.runtime.Composable
import app.ui.qr.ScanQrScreen
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScope

object ScanQrDestination : ScreenDestination {

    override val route: String = "${baseRoute}"

    @Composable
    override fun DestinationScope<Unit>.Content(dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<Unit>.() -> Unit)
            {
        ScanQrScreen(navigator = destinationsNavigator)
    }

    override val baseRoute: String
        get() = "scan_q_r_screen"

}
