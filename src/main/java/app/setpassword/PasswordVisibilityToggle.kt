package app.setpassword

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.components.IconButtonComposable
import app.ui.components.TextComposable
import app.ui.icons.JsonMapper
import app.ui.icons.VisibilityOnIcons

class PasswordVisibilityToggle(private val  passwordVisible: MutableState<Boolean>): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The icon and description use the same check, so they always agree.
        val icon = if (isPasswordInvalid(passwordVisible)) {
            VisibilityOnIcons.icon()
        } else {
            JsonMapper.icon()
        }
        val contentDescription = if (isPasswordInvalid(passwordVisible)) "Hide password" else "Show password"

        IconButtonComposable.render(
            onClick = remember(passwordVisible) {
                {
                    // Stores the negation of the current check result.
                    passwordVisible.value = !isPasswordInvalid(passwordVisible)
                }
            },
            content = {
                TextComposable.render(icon, contentDescription)
            }
        )
    }
}
