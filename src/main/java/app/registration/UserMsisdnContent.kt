package app.registration

import androidx.compose.runtime.Composable
import bd.com.nipponpaint.bondhuapp.network.data.login.User
import spacing.padded
import ui.UiModifier
import widgets.MaterialText

/**
 * Shows the user's msisdn as text with 10f padding; a null msisdn shows as empty text.
 */
internal class UserMsisdnContent(
    private val user: User,
) {

    @Composable
    operator fun invoke() {

        MaterialText(
            text = user.msisdn ?: "",
            modifier = UiModifier.Companion.padded(10f),

            )

    }

}
