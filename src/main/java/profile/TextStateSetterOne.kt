/*
 * Callback that stores each received string in the held text state.
 */
package profile

import androidx.compose.runtime.MutableState

class TextStateSetterOne(val textState: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        textState.value = it
    }
}
