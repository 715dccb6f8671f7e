package zenleto.ui

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import app.navigation.routes.AddClaimScreen

/**
 * Action that opens the add claim screen.
 */
class OpenClaimFormAction(private val navigator: DestinationsNavigator?) : Function0<Unit> {
    /**
     * Pushes AddClaimScreen; a null navigator makes the click do nothing.
     */
    override fun invoke() {
        navigator?.navigate(AddClaimScreen)
    }
}
