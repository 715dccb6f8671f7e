// The readers and writers of the profile form's state holders.
package profile

import androidx.compose.runtime.MutableState
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Dealer
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division

/**
 * Writes the value straight into the state, so any composable that reads this flag recomposes.
 */
fun setFlag(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

/**
 * Returns the held division, or null when none is picked.
 */
fun getSelectedDivision(division: MutableState<out Division?>): Division? = division.value

/**
 * The same read for the dealer state.
 */
fun getSelectedDealer(dealer: MutableState<out Dealer?>): Dealer? = dealer.value
