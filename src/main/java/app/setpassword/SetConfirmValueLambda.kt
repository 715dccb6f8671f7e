package app.setpassword

import androidx.compose.runtime.MutableState
import input.w_2

/**
 * Each edit replaces the whole value, and readers of the state recompose.
 */
class SetConfirmValueLambda(private val  state: MutableState<w_2>) : (w_2) -> Unit {

    override fun invoke(newValue: w_2) {
        state.value = newValue
    }
}
