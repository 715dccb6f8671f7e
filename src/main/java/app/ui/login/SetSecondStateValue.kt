package app.ui.login

import d1.z0
import input.w_2

/**
 * Behaves exactly like SetFirstStateValue; only the bound state differs per instance.
 */
class SetSecondStateValue(
    private val state: z0<w_2>
) : (w_2) -> Unit {
    override fun invoke(it: w_2) {
        state.value = it
    }
}
