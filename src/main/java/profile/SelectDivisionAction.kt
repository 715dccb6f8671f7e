/*
 * Applies a chosen division to the form: it stores the division, clears the district so that one
 * must be picked again after each division change, and sets the flag false through setFlag.
 */
package profile

import bd.com.nipponpaint.bondhuapp.network.data.configuration.District
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division
import androidx.compose.runtime.MutableState

class SelectDivisionAction(
    private val division: Division,
    private val divisionState: MutableState<Division?>,
    private val districtState: MutableState<District?>,
    private val flag: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        divisionState.value = division
        districtState.value = null
        setFlag(flag, false)
    }
}
