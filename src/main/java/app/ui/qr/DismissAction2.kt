package app.ui.qr

class DismissAction2(private val callbacks: vd.d_2?) : Function0<Unit> {
    override fun invoke() {
        // With null callbacks the dismiss does nothing.
        callbacks?.popBackStack()
        return
    }
}
