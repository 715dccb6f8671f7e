// Names the profile form's compiled code uses for the Compose runtime: the applier check and the
// updater that sets a layout node's properties. `withComposer` runs a composable with a given
// composer, as the compiled code calls composables.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package d1

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.node.ComposeUiNode

typealias d_2 = Applier<*>

object g_2 {
    // invalidApplier throws an IllegalStateException.
    fun b() = invalidApplier()
}

internal object r2_2 {
    /**
     * Writes value to the current node through the composer's Updater, which runs block only on a
     * new node or when value differs from the one it remembered.
     */
    fun <T> r(composer: Composer, value: T, block: ComposeUiNode.(T) -> Unit) = Updater<ComposeUiNode>(composer).set(value, block)
}

/**
 * Casts the composable lambda to the shape it has at runtime, a function of a Composer and a
 * changed int, and calls it with 0 as the changed value.
 */
fun <T> withComposer(composer: Composer, block: @Composable () -> T): T = (block as Function2<Composer, Int, T>).invoke(composer, 0)
