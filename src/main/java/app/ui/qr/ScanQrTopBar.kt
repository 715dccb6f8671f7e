/*
 * A class whose composable invoke operator draws the scanned-data title bar. Callers construct it
 * with a navigator and call it inside composition; back pops the navigator's stack.
 */
package app.ui.qr

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.components.TitleBar
import bd.com.nipponpaint.bondhuapp.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Title bar showing the scanned data caption with a back action.
 */
class ScanQrTopBar(private val navigator: DestinationsNavigator) {

    @Composable
    operator fun invoke() {
        // The title is read from a string resource, so it follows the app locale.
        val title = stringResource(R.string.scanned_data)
        TitleBar(
            title,
            onBackClick = PopBackStackAction(navigator = navigator)
        )
    }
}
