package app.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon button of the password fields' visibility toggles. */
object IconButtonComposable {
    @Composable
    fun render(onClick: () -> Unit, content: @Composable () -> Unit) = IconButton(onClick = onClick, content = content)
}

/** An icon with its description. */
object TextComposable {
    @Composable
    fun render(icon: ImageVector, contentDescription: String) = Icon(imageVector = icon, contentDescription = contentDescription)
}
