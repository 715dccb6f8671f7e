package app.setpassword

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.components.IconButtonComposable
import app.ui.components.TextComposable
import app.ui.icons.JsonMapper
import app.ui.icons.VisibilityOnIcons

class ConfirmVisibilityToggle( private val confirmVisible: MutableState<Boolean>): @Composable () ->Unit {

    @Composable
    override fun invoke() {

        // The icon and description use the same check, so they always agree.
        val icon = if (isConfirmInvalid(confirmVisible)) {
            VisibilityOnIcons.icon()
        } else {
            JsonMapper.icon()
        }
        val contentDescription = if (isConfirmInvalid(confirmVisible)) "Hide password" else "Show password"

        IconButtonComposable.render(
            onClick = remember(confirmVisible) {
                {
                    // Stores the negation of the current check result.
                    confirmVisible.value = !isConfirmInvalid(confirmVisible)
                }
            },
            content = {
                TextComposable.render(icon, contentDescription)
            }
        )
    }
}
