package app.ui.qr

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

class DismissAction2(private val callbacks: DestinationsNavigator?) : Function0<Unit> {
    override fun invoke() {
        // With null callbacks the dismiss does nothing.
        callbacks?.popBackStack()
        return
    }
}
