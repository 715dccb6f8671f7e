package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff

/** The icon of a password shown in plain text. */
object VisibilityOnIcons {
    fun icon() = Icons.Filled.Visibility
}

/** The icon of a masked password. */
object JsonMapper {
    fun icon() = Icons.Filled.VisibilityOff
}
