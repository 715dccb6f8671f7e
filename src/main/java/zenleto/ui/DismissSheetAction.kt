package zenleto.ui

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Back action of the loyalty claim list title bar.
 */
class DismissSheetAction(private val navigator: DestinationsNavigator?) : Function0<Unit> {
    /**
     * Does nothing when no navigator was supplied.
     */
    override fun invoke() {
        navigator?.navigateUp()
    }
}
