package profile

import bd.com.nipponpaint.bondhuapp.ui.data.NavigationHeader
import app.navigation.routes.CameraDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

class OpenProfileAction(
    val dialogController: DestinationsNavigator?,
    val header: NavigationHeader
) : () -> Unit {
    override fun invoke() {
        // No controller means no navigation; otherwise opens the camera route with profileUpdate
        // false.
        dialogController?.let {
            it.a(
                CameraDestination.createRoute(
                    header,
                    isDocumentScan = false
                )
            )
        }
    }
}
