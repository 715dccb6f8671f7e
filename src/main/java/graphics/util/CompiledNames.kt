// Compose's Rect edges and Canvas.drawRect under the compiled names GraphicsUtilKt calls.
package graphics.util

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Paint

/**
 * Each of these reads one edge of the Rect, in the order left, top, right, bottom.
 */
val Rect.a get() = left
val Rect.b get() = top
val Rect.c get() = right
val Rect.d get() = bottom

/**
 * Takes the edges in the same order as Canvas.drawRect.
 */
fun Canvas.d(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) = drawRect(left, top, right, bottom, paint)
