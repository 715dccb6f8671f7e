/*
 * Holds two reusable button bodies for a RowScope. Each draws one localized label in the shared
 * button typography.
 */
package app.ui.qr

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import theme.AppFonts
import theme.OtpColors
import bd.com.nipponpaint.bondhuapp.R
import java.util.Locale

object RedeemComposables {

    /**
     * Only this label sets its own colour; the go-home label keeps the Text default.
     */
    val tryAgainButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.try_again),
            color = OtpColors.tryAgainText,
            style = AppFonts.typography.button
        )
    }

    /**
     * Locale.ROOT keeps the upper-casing the same on every device, so a Turkish locale cannot turn
     * "i" into a dotted capital.
     */
    val goHomeButtonContent: @Composable RowScope.() -> Unit = {
        val homeText = stringResource(R.string.go_home).uppercase(Locale.ROOT)
        Text(
            text = homeText,
            style = AppFonts.typography.button
        )
    }
}
