/*
 * Holds the OTP title and proceed-label composables as object fields, so each lambda instance is
 * created once and then reused.
 */
package app.ui.otp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import theme.AppTypography
import bd.com.nipponpaint.bondhuapp.R

object OtpScreenSingletons {
    val otpTitle: @Composable () -> Unit = {
        Text(stringResource(R.string.otp))
    }

    /**
     * The RowScope receiver lets this lambda be passed directly as a button's content.
     */
    val proceedButton: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.proceed),
            style = AppTypography.button
        )
    }
}
