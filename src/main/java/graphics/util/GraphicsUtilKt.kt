/*
 * Small helpers over Compose Canvas, nullable UInt, HashMap and Modifier.Element.
 */
package graphics.util

import gc.a_2
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Canvas

fun Canvas.drawRect(rect: Rect, paint: Paint) {
    d(rect.a, rect.b, rect.c, rect.d, paint)
}

fun UInt?.addUInt(value: Int): UInt {
    // Throws on a null receiver. The sum wraps through Int, so 4294967295u plus 1 gives 0u.
    return (this!!.toInt() + value).toUInt()
}

fun singletonMap(key: Class<*>?, value: a_2?): HashMap<Class<*>?, a_2?> {
    val map = HashMap<Class<*>?, a_2?>()
    map[key] = value
    return map
}

inline fun androidx.compose.ui.Modifier.Element.testPredicate(predicate: (androidx.compose.ui.Modifier.Element) -> Boolean): Boolean = predicate(this)
