/*
 * Writes each received string into the target state, replacing its value.
 */
package profile

import androidx.compose.runtime.MutableState

class SetStringValueAction(
    private val target: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(value: String) {
        target.value = value
    }
}
