// The merged helper that sets a layout node's measure policy, density, layout direction and view
// configuration in the profile form's compiled code, and the composition locals that its modifiers
// read, with reusing disabled meanwhile, and hands the node's skippable updater on.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package e3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal object a_2 {
    /**
     * Only composer is written through; the other composers and the two names fill the slots the
     * caller passes. Each set runs its setter only on a new node or when the value differs from
     * the one remembered for that slot.
     */
    fun a(
        composer: Composer, c1: Composer, name: String, c2: Composer,
        policy: MeasurePolicy, setPolicy: ComposeUiNode.(MeasurePolicy) -> Unit, c3: Composer,
        density: Density, setDensity: ComposeUiNode.(Density) -> Unit, c4: Composer,
        direction: LayoutDirection, setDirection: ComposeUiNode.(LayoutDirection) -> Unit, c5: Composer,
        configuration: ViewConfiguration, setConfiguration: ComposeUiNode.(ViewConfiguration) -> Unit, c6: Composer,
        name2: String, c7: Composer,
    ): SkippableUpdater<ComposeUiNode> {
        // Reusing is switched off for exactly the five writes below, and switched back on before
        // the updater is returned.
        composer.disableReusing()
        val updater = Updater<ComposeUiNode>(composer)
        updater.set(policy, setPolicy)
        updater.set(density, setDensity)
        updater.set(direction, setDirection)
        updater.set(configuration, setConfiguration)
        // The locals come from the composer itself, not from an argument, so the node's modifiers
        // resolve them from the node's place in the composition.
        updater.set(composer.currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        composer.enableReusing()
        // Returned over the same composer, for the caller to run the modifier's materializer on
        // next, as h2 s_2 does.
        return SkippableUpdater(composer)
    }
}
