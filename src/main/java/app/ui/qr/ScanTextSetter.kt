/*
 * Exposes a string state as a function that replaces its value.
 */
package app.ui.qr

import androidx.compose.runtime.MutableState

class ScanTextSetter(val textState: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(text: String) {
        textState.value = text
    }
}
