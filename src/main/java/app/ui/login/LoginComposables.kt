package app.ui.login

import androidx.compose.runtime.Composable
import app.ui.theme.AppFonts
import bd.com.nipponpaint.bondhuapp.R
import p0.c1_2
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import theme.k

/**
 * Each member holds a composable lambda that can be passed as content where one is expected.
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
     * Declared with a c1_2 receiver, so it can only be invoked inside that scope.
     */
    val loginButton: @Composable c1_2.() -> Unit = {
        Text(
            text = stringResource(R.string.login),
            style = AppFonts.typography.k
        )
    }
}
