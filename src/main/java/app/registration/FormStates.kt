/*
 * Thin helpers that read the current value of a MutableState or assign it a new one. Each read
 * returns whatever was last written, so the Division, District and Dealer readers can return null.
 */
package app.registration

import androidx.compose.runtime.MutableState
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Dealer
import bd.com.nipponpaint.bondhuapp.network.data.configuration.District
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division

// Reads and writes of the registration form's states, under the names its handlers use.

fun currentName(state: MutableState<String>): String = state.value

fun currentRocketNo(state: MutableState<String>): String = state.value

fun currentDealerCode(state: MutableState<String>): String = state.value

fun currentDealerName(state: MutableState<String>): String = state.value

fun currentDivision(state: MutableState<Division?>): Division? = state.value

fun currentDistrict(state: MutableState<District?>): District? = state.value

fun currentDob(state: MutableState<String>): String = state.value

fun readSelectedDealer(state: MutableState<Dealer?>): Dealer? = state.value

/** Opens or closes a menu. */
fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
    // Assigning the value notifies Compose, so every composable that read this flag recomposes and
    // sees the new open or closed value.
    state.value = value
}

/** Shows or hides the bottom sheet. */
fun writeSheetFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
