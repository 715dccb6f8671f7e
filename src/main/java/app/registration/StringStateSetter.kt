/*
 * Wraps a String MutableState as a (String) -> Unit callback that replaces its value.
 */
package app.registration

import androidx.compose.runtime.MutableState

class StringStateSetter(private val textState: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) { textState.value = it }
}
