/*
 * Sets four Compose focus states in one call, so it can be passed wherever a four-Boolean function
 * is expected. The arguments map in order to name, linked dealer, area and date of birth.
 */
package profile

import androidx.compose.runtime.MutableState

class FourFlagSetter(
    private val nameFocused: MutableState<Boolean>,
    private val linkedDealerFocused: MutableState<Boolean>,
    private val areaFocused: MutableState<Boolean>,
    private val dateOfBirthFocused: MutableState<Boolean>
) : (Boolean, Boolean, Boolean, Boolean) -> Unit {
    override fun invoke(name: Boolean, linked: Boolean, area: Boolean, dob: Boolean) {
        nameFocused.value = name
        linkedDealerFocused.value = linked
        areaFocused.value = area
        dateOfBirthFocused.value = dob
    }
}
