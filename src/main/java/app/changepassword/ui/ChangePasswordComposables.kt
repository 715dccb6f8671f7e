package app.changepassword.ui

import androidx.compose.material.Text
import bd.com.nipponpaint.bondhuapp.R
import theme.AppFonts
import androidx.compose.ui.res.stringResource

/**
 * These are kept as object-level values so the same lambda instances are reused across
 * recompositions.
 */
object ChangePasswordComposables {

    val CurrentPasswordLabelLambda = @androidx.compose.runtime.Composable {
        Text(text = stringResource(R.string.enter_current_password))
    }

    val NewPasswordLabelLambda = @androidx.compose.runtime.Composable {
        Text(text = stringResource(R.string.enter_password_new))
    }

    val RetypePasswordLabelLambda = @androidx.compose.runtime.Composable {
        Text(text = stringResource(R.string.retype_password))
    }

    /**
     * The RowScope receiver lets this lambda go straight into a Material Button content slot.
     */
    val ConfirmButtonLabelLambda: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit =
        {
            Text(
                text = stringResource(R.string.confirm),
                style = AppFonts.button
            )
        }
}
