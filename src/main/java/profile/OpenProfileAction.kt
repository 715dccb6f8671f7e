package profile

import bd.com.nipponpaint.bondhuapp.ui.data.NavigationHeader
import app.navigation.routes.CameraDestination
import vd.d_2

class OpenProfileAction(
    val dialogController: d_2?,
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
