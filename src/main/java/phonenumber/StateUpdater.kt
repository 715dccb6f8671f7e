package phonenumber

import d1.z0
import input.w_2

// Stores the edited text field value in the state
class StateUpdater(
    private val state: z0<w_2>
) : (w_2) -> Unit {
    /**
     * The whole value is replaced with no check, so every edit is kept.
     */
    override fun invoke(value: w_2) {
        state.value = value
    }
}
