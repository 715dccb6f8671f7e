// Compose UI's modifier materializer and content scales under the names the profile form's
// compiled code uses. The materializer runs inside a composable lambda with the given composer:
// at runtime it is not the Function3 its type says.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package h2

import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import d1.withComposer

object s_2 {
    /**
     * Materializes the modifier, then wraps it in a k1.b_2 that ignores the updater and changed
     * value it is given. The wrapper runs the materializer on a new SkippableUpdater over the
     * composer that withComposer passes in. It is returned as Any for the caller to cast.
     */
    fun a(modifier: Modifier): Any {
        val materializer = materializerOf(modifier)
        return k1.b_2 { _, composer, _ -> withComposer(composer) { SkippableUpdater<ComposeUiNode>(currentComposer).materializer() } }
    }
}

object f_2 {
    object a_2 {
        val b = ContentScale.Crop
        val g = ContentScale.FillBounds
    }
}
