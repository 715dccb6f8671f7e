package phonenumber

import androidx.compose.runtime.Composable
import bd.com.nipponpaint.bondhuapp.R
import p0.c1_2
import theme.AppFonts
import y0.y5_2
import yb.a_2

object PhoneNumberComposables {

    val rocketNumberContent: @Composable () -> Unit = {
        y5_2.c(text = a_2.v(R.string.enter_rocket_number))
    }

    /**
     * Runs with c1_2 as receiver, unlike rocketNumberContent, and adds a typography style.
     */
    val proceedButtonContent: @Composable c1_2.() -> Unit = {
        y5_2.c(
            text = a_2.v(R.string.proceed),
            style = AppFonts.typography.k
        )
    }
}
