package app.ui.qr

import bd.com.nipponpaint.bondhuapp.R

/**
 * Title bar showing the scanned data caption with a back action.
 */
class ScannedDataDialog(private val callbacks: vd.d_2) : Function2<d1.h_2, Int, Unit> {

    override fun invoke(composer: d1.h_2, bitmask: Int) {
        if ((bitmask and 11) == 2 && composer.A()) {
            composer.e()
            return
        }
        // The title is read from a string resource, so it follows the app locale.
        val title = yb.a_2.v(R.string.scanned_data, composer)
        m6.i_2.a(
            title,
            null,
            DismissAction2(callbacks = callbacks),
            composer,
            0,
            2
        )
    }
}
