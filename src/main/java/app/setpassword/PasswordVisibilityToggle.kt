/*
 * Draws an icon button that inverts the password-visibility flag it was given; because invoke
 * reads that flag, each tap recomposes the button with the matching icon and description.
 */
package app.setpassword

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material.IconButton
import androidx.compose.material.Icon

class PasswordVisibilityToggle(private val  passwordVisible: MutableState<Boolean>): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Open eye while the password is shown, crossed-out eye while it is hidden.
        val icon = if (passwordVisible.value) {
            Icons.Filled.Visibility
        } else {
            Icons.Filled.VisibilityOff
        }
        val contentDescription = if (passwordVisible.value) "Hide password" else "Show password"

        // remember keyed on the state keeps the same click lambda unless another state object is
        // supplied.
        IconButton(
            onClick = remember(passwordVisible) {
                {
                    passwordVisible.value = !passwordVisible.value
                }
            },
            content = {
                Icon(icon, contentDescription)
            }
        )
    }
}
