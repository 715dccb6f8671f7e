package app.registration

import androidx.compose.runtime.Composable
import app.ui.components.TitleBar
import bd.com.nipponpaint.bondhuapp.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import androidx.compose.ui.res.stringResource

/**
 * Title bar with the registration title. The navigator here is non-null, so dismissing always
 * navigates back.
 */
internal class RegistrationTitleContent(
    private val callback: DestinationsNavigator?
) {

    @Composable
    operator fun invoke() {

        TitleBar(
            title = stringResource(R.string.get_registration),
            onBackClick = DismissCallbackAction(
                callback = callback
            )
        )
    }
}
