package app.registration

import androidx.compose.runtime.Composable
import app.ui.components.TitleBar
import bd.com.nipponpaint.bondhuapp.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import androidx.compose.ui.res.stringResource

/**
 * Title bar with the registration title. Dismissing navigates back, and does nothing without a
 * navigator.
 */
internal class RegistrationTitleContent(
    private val navigator: DestinationsNavigator?
) {

    @Composable
    operator fun invoke() {

        TitleBar(
            title = stringResource(R.string.get_registration),
            onBackClick = DismissCallbackAction(
                navigator = navigator
            )
        )
    }
}
