package app.registration

import state.ValueState

internal class CountStateUpdater(
    private val selectedIndex: ValueState<Int?>
) : (Int) -> Unit {

    /**
     * Writes the given Int as is; this setter never puts null back into the state.
     */
    override fun invoke(it: Int) {

        selectedIndex.value = it

    }
}
