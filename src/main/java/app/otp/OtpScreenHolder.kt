/*
 * Holds the verify button's label as a composable lambda with a RowScope receiver, so OtpScreen
 * can invoke it inside Button's row content.
 */
package app.otp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import theme.AppFonts
import bd.com.nipponpaint.bondhuapp.R

object OtpScreenHolder {
    // Content of the verify button
    val otpScreenLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.verify_otp),
            style = AppFonts.otp.button
        )
    }
}
