/*
 * Writes every string it is given into the wrapped MutableState.
 */
package profile

import androidx.compose.runtime.MutableState

class TextStateSetterThree(val textState: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        textState.value = it
    }
}
