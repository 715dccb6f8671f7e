package profile

import bd.com.nipponpaint.bondhuapp.ui.data.NavigationHeader
import app.navigation.routes.CameraDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

class OpenProfileAction(
    val navigator: DestinationsNavigator?,
    val header: NavigationHeader
) : () -> Unit {
    override fun invoke() {
        // No navigator means no navigation; otherwise opens the camera route with profileUpdate
        // false.
        navigator?.let {
            it.navigate(
                CameraDestination.createRoute(
                    header,
                    isDocumentScan = false
                )
            )
        }
    }
}
