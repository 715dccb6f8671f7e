package app.ui.login

import app.navigation.routes.FlaggedRoute
import vd.d_2

class HideLoadingAction(
    private val callback: d_2?
) : () -> Unit {
    /**
     * With no callback this does nothing; the route carries status false.
     */
    override fun invoke(): Unit {
        if (callback != null) {
            // Navigates to the route with the default navigation options
            callback.navigate(FlaggedRoute(status = false))
        }
    }
}
