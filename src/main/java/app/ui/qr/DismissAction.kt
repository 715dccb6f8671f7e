package app.ui.qr

import app.navigation.routes.DashboardDestination
import kotlin.Unit
import vd.d_2

internal class DismissAction(private val navigator: d_2?) : Function0<Unit> {
    override fun invoke() {
        // With a null navigator, both calls are skipped and the click does nothing.
        navigator?.navigateUp()
        navigator?.navigate(DashboardDestination)
    }
}
