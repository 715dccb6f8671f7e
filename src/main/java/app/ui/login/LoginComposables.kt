package app.ui.login

import androidx.compose.runtime.Composable
import theme.AppFonts
import bd.com.nipponpaint.bondhuapp.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource

/**
 * Holds the login screen's labels as composable lambdas for the rocket-number field, the password
 * field and the login button. Each reads a string resource, so the text follows the current app
 * locale.
 */
object LoginComposables {
    val rocketNumberField: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.enter_rocket_number)
        )
    }
    val passwordField: @Composable () -> Unit = {
        Text(text = stringResource(R.string.password))
    }
    /**
     * Declared with a RowScope receiver, as a button's content.
     */
    val loginButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.login),
            style = AppFonts.typography.button
        )
    }
}
