/*
 * Builds dropdown entries from caller-owned state. It reads the chosen division and writes the
 * picked district plus the menu's open flag back into shared holders.
 */
package app.registration

import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import bd.com.nipponpaint.bondhuapp.network.data.configuration.District
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division
import androidx.compose.runtime.MutableState

// Menu content: one item per district of the selected division; picking one stores it and closes the menu
@Composable
internal fun DistrictListContent(
    selectedDivision: MutableState<Division?>,
    selectedDistrict: MutableState<District?>,
    districtMenuOpen: MutableState<Boolean>
) {
        // A null division or a null districts list produces no items, so the menu is empty.
        selectedDivision.value?.let { division ->
            division.districts?.forEach { district ->
                DropdownMenuItem(
                    {
                        selectedDistrict.value = district
                        // Storing the district before closing means the caller sees the new value
                        // once the menu hides.
                        districtMenuOpen.value = false
                    },
                ) {
                            // A district with a null name shows as blank text.
                            Text(district.name.orEmpty())
                }
            }
        }
}
