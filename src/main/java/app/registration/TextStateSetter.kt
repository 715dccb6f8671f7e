/*
 * A function object that writes each string it receives into the given text state.
 */
package app.registration

import androidx.compose.runtime.MutableState

class TextStateSetter(private val textState: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        textState.value = value
    }
}
