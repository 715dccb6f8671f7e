package app.registration

import bd.com.nipponpaint.bondhuapp.R
import d1.h_2
import p0.c1_2
import theme.AppFonts
import w0.b1_2
import y0.m_2
import y0.n_2
import y0.y5_2

internal object LabelComposables {
    /**
     * Two-argument lambda, so its flags are tested against 0xb rather than the 0x51 used by
     * continueButton.
     */
    val nameLabel: k1.b_2 = b1_2.s(-95280451, false, { composer: h_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.A()) {
            // Taken only if A() is true and changed and 0xb is 2; changed 2 or 6 qualifies, 3 or
            // 10 does not.
            composer.e()
        } else {
            // 65534 sets bits 1 to 15 and leaves bit 0 clear, the position of the text that is
            // supplied.
            y5_2.c(yb.a_2.v(R.string.name, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                null, null, composer, 0, 0, 65534)
        }
    }) as k1.b_2

    val rocketNoLabel: k1.b_2 = b1_2.s(1920176527, false, { composer: h_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.A()) {
            composer.e()
        } else {
            y5_2.c(yb.a_2.v(R.string.rocket_no, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, null, null, composer, 0, 0, 65534)
        }
    }) as k1.b_2

    /**
     * Same rocket_no string as rocketNoLabel, kept as a separate value under its own key.
     */
    val rocketNoCopyLabel: k1.b_2 = b1_2.s(1948379672, false, { composer: h_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.A()) {
            composer.e()
        } else {
            y5_2.c(yb.a_2.v(R.string.rocket_no, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, null, null, composer, 0, 0, 65534)
        }
    }) as k1.b_2

    val dealerCodeLabel: k1.b_2 = b1_2.s(-33336303, false, { composer: h_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.A()) {
            composer.e()
        } else {
            y5_2.c(yb.a_2.v(R.string.dealer_code, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, null, null, composer, 0, 0, 65534)
        }
    }) as k1.b_2

    val dateOfBirthLabel: k1.b_2 = b1_2.s(-650053516, false, { composer: h_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.A()) {
            composer.e()
        } else {
            y5_2.c(yb.a_2.v(R.string.date_of_birth, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, null, null, composer, 0, 0, 65534)
        }
    }) as k1.b_2

    // Button content: the continue label in the button's content colour
    val continueButton: k1.b_2 = b1_2.s(204778387, false, { _: c1_2, composer: h_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.A()) {
            composer.e()
        } else {
            // 32762 also clears bits 2 and 15 of 65534, the positions of the colour and text style
            // given here.
            y5_2.c(
                yb.a_2.v(R.string.continue_title, composer),
                null,
                (composer.K(n_2.a_5) as m_2).f(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                AppFonts.styles.buttonText,
                composer, 0, 0, 32762
            )
        }
    }) as k1.b_2
}
