/*
 * Draws an icon from a painter, tinted with the theme's onBackground color, with a null content
 * description so accessibility services skip it.
 */
package app.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun TrailingIcon(icon: Painter) {
    Icon(
        painter = icon,
        contentDescription = null,
        tint = MaterialTheme.colors.onBackground
    )
}
