// The dropdown field as the profile form's compiled code calls it, with its composer, under its
// file's compiled name (a typealias: the file's own class already has that name).
@file:Suppress("UNCHECKED_CAST")
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import d1.withComposer

/**
 * The alias makes the object reachable under the name ExposedDropdownFieldKt as well.
 */
typealias ExposedDropdownFieldKt = CompiledExposedDropdownField

/**
 * A plain object, so its function is called without creating an instance.
 */
object CompiledExposedDropdownField {
    fun ExposedDropdownField(
        value: String, label: String, isError: Boolean, expanded: Boolean, onOpenClick: () -> Unit, onDismiss: () -> Unit,
        content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int,
    ) = withComposer(composer) {
        // content is cast, unchecked, to a @Composable lambda, which is why the file suppresses
        // UNCHECKED_CAST. Every other argument passes through unchanged.
        app.ui.components.ExposedDropdownField(value, label, isError, expanded, onOpenClick, onDismiss, content as @Composable () -> Unit)
    }
}
