/*
 * Builds dropdown menu items from the districts of the division returned by getSelectedDivision.
 * Clicking an item stores that district in districtState and passes expandedState with false to
 * setFlag.
 */
package profile

import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import bd.com.nipponpaint.bondhuapp.network.data.configuration.District
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division

class DistrictListContent(
    private val divisionState: MutableState<Division>,
    private val districtState: MutableState<District>,
    private val expandedState: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val division = getSelectedDivision(divisionState)
        // A null division yields no items.
        for (district in division?.districts ?: emptyList<District>()) {
            // Each lambda captures this iteration's district, so every item sets its own district.
            val handler = {
                districtState.value = district
                setFlag(expandedState, false)
            }
            DropdownMenuItem(
                onClick = handler,
            ) {
                // A null name shows as blank text.
                Text(
                    text = district.name ?: "",
                )
            }
        }
    }
}
