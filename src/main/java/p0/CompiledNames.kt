// Compose layout's arrangement, column and box measure policies and sizes under the names the
// profile form's compiled code calls.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package p0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import d1.withComposer

object c_2 {
    /**
     * Arrangement itself, then Top, which stacks a column's children from its top edge.
     */
    val a = Arrangement
    val d = Arrangement.Top
}

object m_2 {
    /**
     * Runs columnMeasurePolicy under the caller's composer, laying children top to bottom with the
     * given arrangement and horizontal alignment.
     */
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer) =
        withComposer(composer) { columnMeasurePolicy(arrangement, alignment) }
}

object f_2 {
    /**
     * Remembered per alignment and flag; with propagateMinConstraints true, the box's minimum size
     * is passed down to its children.
     */
    fun d(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer) =
        withComposer(composer) { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }
}

object h1_2 {
    fun f(modifier: Modifier) = modifier.fillMaxSize()
    fun g(modifier: Modifier) = modifier.fillMaxWidth()
    /**
     * Floats are taken as dp, so 120f becomes 120.dp; h sets the height only, while j sets both
     * width and height.
     */
    fun h(modifier: Modifier, height: Float) = modifier.height(height.dp)
    fun j(modifier: Modifier, size: Float) = modifier.size(size.dp)
}
