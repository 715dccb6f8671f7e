/*
 * A Function0<Unit> callback that ScanQrTopBar passes to the title bar as its back-click handler.
 */
package app.ui.qr

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

class PopBackStackAction(private val navigator: DestinationsNavigator?) : Function0<Unit> {
    override fun invoke() {
        // With no navigator this does nothing.
        navigator?.popBackStack()
    }
}
