/*
 * Declares one read-only Boolean State that implementers expose for observers.
 */
package ui.composition

import androidx.compose.runtime.State

/** What ConditionalContent reads: whether its content is active. */
interface StateHolder {
    val active: State<Boolean>
}
