/*
 * A composable lambda object that draws the change-password title bar and routes its back click to
 * the navigator.
 */
package app.setpassword

import androidx.compose.runtime.Composable
import app.ui.components.TitleBar
import androidx.compose.ui.res.stringResource
import bd.com.nipponpaint.bondhuapp.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * When navigator is null, the back click does nothing.
 */
class ChangePasswordTopBar(private val navigator: DestinationsNavigator?): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // stringResource resolves the title in the current locale each time this recomposes.
        TitleBar(title = stringResource(R.string.change_password),
            onBackClick = { navigator?.navigateUp() })

    }
}
