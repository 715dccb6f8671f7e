// Compose semantics and geometry members under the compiled names SemanticsKt calls. Offsets travel
// packed in a Long as the compiled code keeps them (x in the high 32 bits, y in the low ones).
package app.semantics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import ia.ac_2

val SemanticsProperties.f_3 get() = SemanticsProperties.SelectableGroup
val SemanticsProperties.g_3 get() = SemanticsProperties.CollectionInfo
val SemanticsProperties.h_4 get() = SemanticsProperties.CollectionItemInfo
val SemanticsProperties.x get() = SemanticsProperties.Selected

fun SemanticsNode.d() = boundsInRoot
// The public children: Compose keeps the choice of replaced semantics to itself.
fun SemanticsNode.e(@Suppress("UNUSED_PARAMETER") includeReplaced: Boolean) = children
fun SemanticsNode.f() = config
val SemanticsNode.f get() = id
fun SemanticsNode.g() = parent

fun SemanticsConfiguration.i(key: SemanticsPropertyKey<*>) = contains(key)
fun <T> SemanticsConfiguration.o(key: SemanticsPropertyKey<T>, defaultValue: () -> T) = getOrElse(key, defaultValue)

val CollectionInfo.a get() = rowCount
val CollectionInfo.b get() = columnCount

fun AccessibilityNodeInfoCompat.y(info: AccessibilityNodeInfoCompat.CollectionItemInfoCompat) = setCollectionItemInfo(info)

fun Rect.a(): Long = center.a
val Offset.a: Long get() = ac_2.g(x, y)
fun Offset.Companion.d(packed: Long) = Float.fromBits((packed shr 32).toInt())
fun Offset.Companion.e(packed: Long) = Float.fromBits(packed.toInt())
fun Offset.Companion.h(a: Long, b: Long) = ac_2.g(d(a) + d(b), e(a) + e(b))
