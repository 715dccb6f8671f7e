/*
 * Holds reusable composable lambdas that show localized text for the change-password form: three
 * plain labels for the password fields and one button label in the app's button font. As vals in
 * an object, each lambda is created once and shared by all callers.
 */
package app.changepassword.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import bd.com.nipponpaint.bondhuapp.R
import theme.AppFonts
import androidx.compose.ui.res.stringResource

object ChangePasswordComposables {

    val CurrentPasswordLabelLambda = @Composable {
        Text(text = stringResource(R.string.enter_current_password))
    }

    val NewPasswordLabelLambda = @Composable {
        Text(text = stringResource(R.string.enter_password_new))
    }

    val RetypePasswordLabelLambda = @Composable {
        Text(text = stringResource(R.string.retype_password))
    }

    /**
     * The RowScope receiver matches the content slot of Material buttons, so this lambda can be
     * passed straight in as a button's content.
     */
    val ConfirmButtonLabelLambda: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(R.string.confirm),
                style = AppFonts.button
            )
        }
}
