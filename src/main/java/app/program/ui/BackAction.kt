package app.program.ui

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * With a null navigator, a back press does nothing.
 */
internal class BackAction(private val navigator: DestinationsNavigator?) : () -> Unit {
    override fun invoke() {
        navigator?.navigateUp()
    }
}
