/*
 * Draws an icon from a painter with no explicit tint and a null content description.
 */
package app.ui.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun TrailingIconPlain(icon: Painter) {
    Icon(
        painter = icon,
        contentDescription = null
    )
}
