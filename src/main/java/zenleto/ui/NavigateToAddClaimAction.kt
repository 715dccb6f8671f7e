/*
 * Callback that opens AddClaimScreen through the navigator; with a null navigator, invoking it
 * does nothing.
 */
package zenleto.ui

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import app.navigation.routes.AddClaimScreen

/**
 * Navigate to Add Claim action.
 */
class NavigateToAddClaimAction(private val navigator: DestinationsNavigator?) : Function0<Unit> {
    override fun invoke() {
        navigator?.navigate(AddClaimScreen)
    }
}
