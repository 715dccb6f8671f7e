/*
 * Handles a click on one division item by updating the three shared menu states.
 */
package app.registration

import bd.com.nipponpaint.bondhuapp.network.data.configuration.District
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division
import androidx.compose.runtime.MutableState

/**
 * Selects [division], clears the selected district and closes the division menu.
 */
internal class DivisionSelectAction(
    private val division: Division,
    private val selectedDivision: MutableState<Division?>,
    private val selectedDistrict: MutableState<District?>,
    private val showDivisionMenu: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {

        selectedDivision.value = division
        // The district is cleared on every pick, even when the same division is chosen again, so a
        // district must be picked again afterwards.
        selectedDistrict.value = null
        writeFlag(showDivisionMenu, false)

    }

}
