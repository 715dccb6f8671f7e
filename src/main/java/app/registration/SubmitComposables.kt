package app.registration

import bd.com.nipponpaint.bondhuapp.R
import d1.h_2
import p0.c1_2
import theme.AppFonts
import w0.b1_2
import y0.m_2
import y0.n_2
import y0.y5_2

internal object SubmitComposables {

    // Button content: the submit label in the button's content colour
    val submitButton: k1.b_2 = b1_2.s(776703368, false, { _: c1_2, composer: h_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.A()) {
            // Reached only if A() is true and changed and 0x51 equals 16; changed 16 or 48
            // qualifies, 17 or 80 does not.
            composer.e()
        } else {
            y5_2.c(
                yb.a_2.v(R.string.submit_now, composer),
                null,
                (composer.K(n_2.a_5) as m_2).f(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                AppFonts.styles.buttonText,
                composer, 0, 0, 32762
            )
        }
    }) as k1.b_2
}
