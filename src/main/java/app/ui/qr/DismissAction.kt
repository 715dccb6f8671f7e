/*
 * Click handler that leaves the current screen and then opens the dashboard.
 */
package app.ui.qr

import app.navigation.routes.DashboardDestination
import kotlin.Unit
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

internal class DismissAction(private val navigator: DestinationsNavigator?) : Function0<Unit> {
    override fun invoke() {
        // A null navigator skips both calls.
        navigator?.navigateUp()
        navigator?.navigate(DashboardDestination)
    }
}
