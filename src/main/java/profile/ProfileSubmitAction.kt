package profile

import android.content.Context
import android.net.Uri
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Dealer
import bd.com.nipponpaint.bondhuapp.network.data.configuration.District
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division
import bd.com.nipponpaint.bondhuapp.network.data.login.User
import bd.com.nipponpaint.bondhuapp.ui.data.ProfileData
import bd.com.nipponpaint.bondhuapp.ui.screens.profile.ProfileScreenViewModel
import androidx.compose.runtime.MutableState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.CoroutineScope

/**
 * Submit handler for the profile form. It checks the required fields and, only when all are
 * filled, starts the save on scope.
 */
class ProfileSubmitAction(
    private val user: User,
    private val scope: CoroutineScope,
    private val name: MutableState<String>,
    private val division: MutableState<Division?>,
    private val district: MutableState<District?>,
    private val address: MutableState<String>,
    private val nameError: MutableState<Boolean>,
    private val divisionError: MutableState<Boolean>,
    private val districtError: MutableState<Boolean>,
    private val addressError: MutableState<Boolean>,
    private val dealer: MutableState<Dealer?>,
    private val imageUri: MutableState<Uri?>,
    private val phone: MutableState<String>,
    private val viewModel: ProfileScreenViewModel,
    private val context: Context,
    private val navigator: DestinationsNavigator,
    private val loading: MutableState<Boolean>,
    private val mobile: MutableState<String>,
    private val email: MutableState<String>,
    private val mobileError: MutableState<Boolean>,
    private val emailError: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Dealers skip mobile and email. Every other role must also fill those two, giving six
        // required fields.
        if (user.role == "dealer") {
            val n = name.getName()
            // A null division or district gives an empty name, so it fails the check like a blank
            // field.
            val d = division.getSelectedDivision()?.name ?: ""
            val dist = district.getSelectedDistrict()?.name ?: ""
            val addr = address.getDateOfBirth()

            // Every flag is rewritten on each submit, so a field filled since the last attempt
            // loses its error.
            FourFlagSetter(
                nameError,
                divisionError,
                districtError,
                addressError
            )(
                n.isEmpty(),
                d.isEmpty(),
                dist.isEmpty(),
                addr.isEmpty()
            )

            // If any field is empty, nothing is sent and only the error flags change.
            if (n.isNotEmpty() && d.isNotEmpty() && dist.isNotEmpty() && addr.isNotEmpty()) {
                val dealerName = dealer.getSelectedDealer()?.id
                val imgUri = imageUri.getImageUri2()
                // When no image is chosen, image is null and the save still goes ahead.
                val files = imgUri?.let { a1.d_2.y(it) }
                // Emptiness was judged on the name, but the id is what gets sent.
                val district = district.getSelectedDistrict()?.id
                val division = division.getSelectedDivision()?.id
                // The value read from phone is sent as territory.
                val phone = phone.getArea()

                val profileData = ProfileData(
                    name = n,
                    dealer = dealerName,
                    division = division,
                    district = district,
                    address = addr,
                    image = files,
                    territory = phone
                )


                // Dealers save through UpdateProfileAction and other roles through
                // ProfileSaveAction. Both receive loading and navigator.
                a1.f_2.f(
                    scope,
                    null,
                    0,
                    UpdateProfileAction(
                        viewModel = viewModel,
                        profileData = profileData,
                        context = context,
                        callback = navigator,
                        loadingState = loading
                    ),
                    3
                )
            }
        } else {
            val n = name.getName()
            // Mobile and email are read straight from their state values.
            val m = mobile.value
            val e = email.value
            val d = division.getSelectedDivision()?.name ?: ""
            val dist = district.getSelectedDistrict()?.name ?: ""
            val addr = address.getDateOfBirth()

            SixFlagSetter(
                nameError,
                mobileError,
                emailError,
                divisionError,
                districtError,
                addressError
            )(
                n.isEmpty(),
                m.isEmpty(),
                e.isEmpty(),
                d.isEmpty(),
                dist.isEmpty(),
                addr.isEmpty()
            )

            // Same rule as the dealer branch, plus mobile and email.
            if (n.isNotEmpty() && m.isNotEmpty() && e.isNotEmpty() && d.isNotEmpty() && dist.isNotEmpty() && addr.isNotEmpty()) {
                val dealerName = dealer.getSelectedDealer()?.id
                val imgUri = imageUri.getImageUri2()
                val files = imgUri?.let { a1.d_2.y(it) }
                val district = district.getSelectedDistrict()?.id
                val division = division.getSelectedDivision()?.id
                val phone = phone.getArea()

                val profileData = ProfileData(
                    name = n,
                    dealer = dealerName,
                    division = division,
                    district = district,
                    address = addr,
                    image = files,
                    territory = phone
                )

                a1.f_2.f(
                    scope,
                    null,
                    0,
                    ProfileSaveAction(
                        viewModel = viewModel,
                        profileData = profileData,
                        context = context,
                        callback = navigator,
                        loadingState = loading
                    ),
                    3
                )
            }
        }

    }

    companion object {
        /** The dealer field's open callback: the form's one sheet is the dealer sheet, so there is no id to keep. */
        val instance: (Int) -> Unit = NoOpIntAction
    }
}
