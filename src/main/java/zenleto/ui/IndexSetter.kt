package zenleto.ui

import androidx.compose.runtime.MutableState

/**
 * Index setter for state updates.
 */
class IndexSetter(private val state: MutableState<Int?>) : (Int) -> Unit {
    /**
     * Only ever stores a non-null index; it cannot clear the state.
     */
    override fun invoke(index: Int) {
        state.value = index
    }
}
