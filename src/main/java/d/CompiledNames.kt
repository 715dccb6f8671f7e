// Merged helpers of the profile form's compiled code: a background colour given as a packed Long,
// the end of a Box (its content group, node and groups), and a spacer of a given height that
// hands on the modifier the next layout starts from.
package d

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import d1.withComposer

object c_2 {
    /**
     * The Long holds a Color's packed bits, as Colors.h and Colors.j produce them; toULong keeps
     * the bits as they are, so the same colour comes back.
     */
    fun h(modifier: Modifier, color: Long) = modifier.background(Color(color.toULong()))
}

object a_2 {
    /**
     * Closes two replaceable groups, then the node, then two more groups; the order must mirror
     * the starts the caller made, or the composer's group stack falls out of step.
     */
    fun f(composer: Composer) {
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }

    /**
     * Emits a Spacer of height dp with the caller's composer, then returns next as it came, so the
     * caller carries on from that modifier.
     */
    fun c(modifier: Modifier, height: Int, composer: Composer, changed: Int, next: Modifier): Modifier {
        withComposer(composer) { Spacer(modifier.height(height.dp)) }
        return next
    }
}
