package profile

import bd.com.nipponpaint.bondhuapp.network.data.configuration.District
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable

@Composable
fun DivisionDropdownItems(
    divisions: List<Division>?,
    selectedDivision: MutableState<Division>,
    selectedDistrict: MutableState<District?>,
    expanded: MutableState<Boolean>
) {
    // A null list renders no items. Picking a division resets the district to that division's
    // first one, or to none when it has no districts. The menu then closes.
    divisions?.forEach { division ->
        DropdownMenuItem(
            onClick = {
                selectedDivision.value = division
                selectedDistrict.value = division.districts.firstOrNull()
                expanded.value = false
            },
        ) {
            DivisionMenuItem(division)
        }
    }
}
