/*
 * Validates the profile form on submit. When every required field is filled, it builds a
 * ProfileData from the form's state and starts a save in the given coroutine scope. The user's
 * role picks the rule: "dealer" needs name, division, district and date of birth, and any other
 * role also needs dealer code and dealer name. The emptiness results go to a flag setter, together
 * with the matching error states, before any save. The dealer selection, image and area are read
 * but never checked.
 */
package profile

import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Dealer
import bd.com.nipponpaint.bondhuapp.network.data.configuration.District
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division
import bd.com.nipponpaint.bondhuapp.network.data.login.User
import bd.com.nipponpaint.bondhuapp.ui.data.ProfileData
import bd.com.nipponpaint.bondhuapp.ui.screens.profile.ProfileScreenViewModel
import androidx.compose.runtime.MutableState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the form's states by reference, so each invoke reads the values current at that moment.
 * isUpdateEnabled, navigator and context are only passed on to the save action.
 */
class ProfileSubmitAction(
    private val user: User,
    private val scope: CoroutineScope,
    private val name: MutableState<String>,
    private val division: MutableState<Division?>,
    private val district: MutableState<District?>,
    private val dateOfBirth: MutableState<String>,
    private val nameError: MutableState<Boolean>,
    private val divisionError: MutableState<Boolean>,
    private val districtError: MutableState<Boolean>,
    private val dateError: MutableState<Boolean>,
    private val dealer: MutableState<Dealer?>,
    private val imageUri: MutableState<Uri?>,
    private val area: MutableState<String>,
    private val viewModel: ProfileScreenViewModel,
    private val context: Context,
    private val navigator: DestinationsNavigator,
    private val isUpdateEnabled: MutableState<Boolean>,
    private val dealerCode: MutableState<String>,
    private val dealerName: MutableState<String>,
    private val dealerCodeError: MutableState<Boolean>,
    private val dealerNameError: MutableState<Boolean>
) : () -> Unit {
    /**
     * The role must equal "dealer" exactly, case included; any other role value takes the
     * six-field branch.
     */
    override fun invoke() {
        // Dealers skip the dealer code and name. Every other role must also fill those two, giving
        // six required fields.
        if (user.role == "dealer") {
            val enteredName = name.getName()
            // An unset division, or one whose name is null, gives "" and so counts as missing; the
            // district line below works the same way.
            val divisionName = division.getSelectedDivision()?.name ?: ""
            val districtName = district.getSelectedDistrict()?.name ?: ""
            val dob = dateOfBirth.getDateOfBirth()

            // The four checks are given in the same order as the four error states above: name,
            // division, district, date.
            FourFlagSetter(
                nameError,
                divisionError,
                districtError,
                dateError
            )(
                enteredName.isEmpty(),
                divisionName.isEmpty(),
                districtName.isEmpty(),
                dob.isEmpty()
            )

            // If any check fails, nothing is built or launched, and the call ends after the flag
            // update.
            if (enteredName.isNotEmpty() && divisionName.isNotEmpty() && districtName.isNotEmpty() && dob.isNotEmpty()) {
                val dealerId = dealer.getSelectedDealer()?.id
                val photoUri = imageUri.getImageUri()
                // A null URI leaves image null; a non-null one must use the file scheme, because
                // toFile throws for any other scheme.
                val imageFile = photoUri?.toFile()
                val districtId = district.getSelectedDistrict()?.id
                val divisionId = division.getSelectedDivision()?.id
                val areaText = area.getArea()

                // profileData is built before launch, so the save sends the values read at this
                // call, even if the form changes while the save runs.
                val profileData = ProfileData(
                    name = enteredName,
                    dealerId = dealerId,
                    division = divisionId,
                    district = districtId,
                    dateOfBirth = dob,
                    image = imageFile,
                    area = areaText
                )


                // Dealers save through UpdateProfileAction and other roles through
                // ProfileSaveAction. Both receive isUpdateEnabled and navigator.
                scope.launch {
                    UpdateProfileAction(
                        viewModel = viewModel,
                        profileData = profileData,
                        context = context,
                        navigator = navigator,
                        isUpdateEnabled = isUpdateEnabled
                    ).run()
                }
            }
        } else {
            // Mirrors the dealer branch apart from the dealer code and name, so the two blocks
            // must change together when a form field is added.
            val enteredName = name.getName()
            // The dealer code and name are read straight from their state values.
            val dealerCodeText = dealerCode.value
            val dealerNameText = dealerName.value
            val divisionName = division.getSelectedDivision()?.name ?: ""
            val districtName = district.getSelectedDistrict()?.name ?: ""
            val dob = dateOfBirth.getDateOfBirth()

            // The checks follow the constructor's order: name, dealer code, dealer name, division,
            // district, date.
            SixFlagSetter(
                nameError,
                dealerCodeError,
                dealerNameError,
                divisionError,
                districtError,
                dateError
            )(
                enteredName.isEmpty(),
                dealerCodeText.isEmpty(),
                dealerNameText.isEmpty(),
                divisionName.isEmpty(),
                districtName.isEmpty(),
                dob.isEmpty()
            )

            // Same rule as the dealer branch, plus the dealer code and name.
            if (enteredName.isNotEmpty() && dealerCodeText.isNotEmpty() && dealerNameText.isNotEmpty() && divisionName.isNotEmpty() && districtName.isNotEmpty() && dob.isNotEmpty()) {
                // dealerId comes from the dealer selection, not from the typed code or name, and
                // is null when getSelectedDealer returns null.
                val dealerId = dealer.getSelectedDealer()?.id
                val photoUri = imageUri.getImageUri()
                val imageFile = photoUri?.toFile()
                val districtId = district.getSelectedDistrict()?.id
                val divisionId = division.getSelectedDivision()?.id
                val areaText = area.getArea()

                val profileData = ProfileData(
                    name = enteredName,
                    dealerId = dealerId,
                    division = divisionId,
                    district = districtId,
                    dateOfBirth = dob,
                    image = imageFile,
                    area = areaText
                )

                // invoke returns once the coroutine is launched, without waiting for
                // ProfileSaveAction to finish.
                scope.launch {
                    ProfileSaveAction(
                        viewModel = viewModel,
                        profileData = profileData,
                        context = context,
                        navigator = navigator,
                        isUpdateEnabled = isUpdateEnabled
                    ).run()
                }
            }
        }

    }

    companion object {
        /** The dealer field's open callback: the form's one sheet is the dealer sheet, so there is no id to keep. */
        val instance: (Int) -> Unit = NoOpIntAction
    }
}
