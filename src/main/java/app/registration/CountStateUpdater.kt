/*
 * Writes each received Int into selectedIndex, replacing any earlier value, including null.
 */
package app.registration

import androidx.compose.runtime.MutableState

internal class CountStateUpdater(
    private val selectedIndex: MutableState<Int?>
) : (Int) -> Unit {

    override fun invoke(it: Int) {

        selectedIndex.value = it

    }
}
