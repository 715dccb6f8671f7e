package app.ui.login

import d1.z0
import input.w_2

/**
 * Each call replaces the whole w_2 held in state with the new one.
 */
class SetFirstStateValue(
    private val state: z0<w_2>
) : (w_2) -> Unit {
    override fun invoke(it: w_2) {
        state.value = it
    }
}
