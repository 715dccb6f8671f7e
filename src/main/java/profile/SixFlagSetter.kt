/*
 * Sets six Compose Boolean states in one call, so it can be passed wherever a six-Boolean function
 * is expected. The first four arguments go to the name, linked dealer, area and date of birth
 * focus states. f5 and f6 go to firstFlag and secondFlag, in that order.
 */
package profile

import androidx.compose.runtime.MutableState

class SixFlagSetter(
    private val nameFocused: MutableState<Boolean>,
    private val linkedDealerFocused: MutableState<Boolean>,
    private val areaFocused: MutableState<Boolean>,
    private val dateOfBirthFocused: MutableState<Boolean>,
    private val firstFlag: MutableState<Boolean>,
    private val secondFlag: MutableState<Boolean>
) : (Boolean, Boolean, Boolean, Boolean, Boolean, Boolean) -> Unit {
    override fun invoke(name: Boolean, linked: Boolean, area: Boolean, dob: Boolean, f5: Boolean, f6: Boolean) {
        nameFocused.value = name
        linkedDealerFocused.value = linked
        areaFocused.value = area
        dateOfBirthFocused.value = dob
        firstFlag.value = f5
        secondFlag.value = f6
    }
}
