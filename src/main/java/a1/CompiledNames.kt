// Names the profile's compiled code calls: the box scope and clipping.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package a1

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object b_2 {
    /**
     * BoxScopeInstance is one shared object, so every caller gets the same scope.
     */
    val b: BoxScope = BoxScopeInstance
}

object i_2 {
    /**
     * Returns a new modifier chain with a clip to shape added after the given one.
     */
    fun p(modifier: Modifier, shape: Shape) = modifier.clip(shape)
}
