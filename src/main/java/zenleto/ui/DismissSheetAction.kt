package zenleto.ui

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Back action of the loyalty claim list title bar.
 */
class DismissSheetAction(private val onDismiss: DestinationsNavigator?) : Function0<Unit> {
    /**
     * Does nothing when no navigator was supplied.
     */
    override fun invoke() {
        onDismiss?.navigateUp()
    }
}
