package app.ui.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.ui.res.stringResource
import bd.com.nipponpaint.bondhuapp.R
import androidx.compose.runtime.MutableState

/**
 * Draws an icon button that flips a shared password-visibility flag. The icon and its
 * accessibility description are both read from that flag, so the recomposition after a click swaps
 * them together.
 */
class PasswordVisibilityToggle(
    private val passwordVisible: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        val icon = if (passwordVisible.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff
        val description =
            stringResource(
                if (passwordVisible.value) R.string.hide_password else R.string.show_password
            )

        // Keying remember on the state object reuses one click lambda across recompositions and
        // rebuilds it only if a different state is passed.
        val onClick = remember(passwordVisible) {
            { passwordVisible.value = !passwordVisible.value }
        }

        IconButton(onClick = onClick) {
            Icon(imageVector = icon, contentDescription = description)
        }
    }
}
