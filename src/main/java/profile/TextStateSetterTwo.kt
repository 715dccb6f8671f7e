/*
 * Replaces the wrapped state's value with each string passed in.
 */
package profile

import androidx.compose.runtime.MutableState

class TextStateSetterTwo(val textState: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        textState.value = it
    }
}
