/*
 * Holds two composable lambdas for use as slot content; each shows a single Text whose label comes
 * from string resources, so it follows the current app locale.
 */
package phonenumber

import androidx.compose.runtime.Composable
import bd.com.nipponpaint.bondhuapp.R
import androidx.compose.foundation.layout.RowScope
import theme.AppFonts
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource

object PhoneNumberComposables {

    /**
     * Has no receiver, so it fits any plain content slot.
     */
    val rocketNumberContent: @Composable () -> Unit = {
        Text(text = stringResource(R.string.enter_rocket_number))
    }

    /**
     * Runs with RowScope as receiver, unlike rocketNumberContent, and adds a typography style.
     */
    val proceedButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.proceed),
            style = AppFonts.typography.button
        )
    }
}
