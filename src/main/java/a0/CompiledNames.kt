// The merged helper that ends a layout node's updates in the profile form's compiled code: it
// sets the last property and the node's composition locals, enables reusing again and hands the node's skippable updater on.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package a0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

internal object j_2 {
    fun <T> e(composer: Composer, value: T, block: ComposeUiNode.(T) -> Unit, c1: Composer, name: String, c2: Composer): SkippableUpdater<ComposeUiNode> {
        // Updater.set runs block on the node with value when the node is new or value differs from
        // the last one set, and skips it otherwise.
        Updater<ComposeUiNode>(composer).set(value, block)
        // The node's modifiers read composition locals from the node, as Compose's own Layout sets them.
        Updater<ComposeUiNode>(composer).set(composer.currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        composer.enableReusing()
        // The returned updater wraps the same composer, so the caller's further updates apply to
        // this node.
        return SkippableUpdater(composer)
    }
}
