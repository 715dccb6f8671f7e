package phonenumber

import androidx.compose.runtime.Composable
import bd.com.nipponpaint.bondhuapp.R
import p0.c1_2
import theme.AppFonts
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import theme.k

object PhoneNumberComposables {

    val rocketNumberContent: @Composable () -> Unit = {
        Text(text = stringResource(R.string.enter_rocket_number))
    }

    /**
     * Runs with c1_2 as receiver, unlike rocketNumberContent, and adds a typography style.
     */
    val proceedButtonContent: @Composable c1_2.() -> Unit = {
        Text(
            text = stringResource(R.string.proceed),
            style = AppFonts.typography.k
        )
    }
}
