/*
 * Shows the user's msisdn as text with 10 dp padding on every side. A null msisdn is shown as an
 * empty string.
 */
package app.registration

import androidx.compose.runtime.Composable
import bd.com.nipponpaint.bondhuapp.network.data.login.User
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier

internal class UserMsisdnContent(
    private val user: User,
) {

    @Composable
    operator fun invoke() {

        Text(
            text = user.msisdn ?: "",
            modifier = Modifier.padding(10.dp),

            )

    }

}
