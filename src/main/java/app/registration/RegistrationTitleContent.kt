package app.registration

import androidx.compose.runtime.Composable
import app.ui.components.TitleBar
import bd.com.nipponpaint.bondhuapp.R
import navigation.ScreenNavigator
import strings.StringResolver

/**
 * Title bar with the registration title. The navigator here is non-null, so dismissing always
 * navigates back.
 */
internal class RegistrationTitleContent(
    private val callback: ScreenNavigator
) {

    @Composable
    operator fun invoke() {

        TitleBar(
            text = StringResolver.stringOf(R.string.get_registration),
            onDismissCallback = DismissCallbackAction(
                callback = callback
            )
        )
    }
}
