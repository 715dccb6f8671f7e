package app.program.ui

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * With a null onBack, a back press does nothing.
 */
internal class BackAction(private val onBack: DestinationsNavigator?) : () -> Unit {
    override fun invoke() {
        onBack?.navigateUp()
    }
}
