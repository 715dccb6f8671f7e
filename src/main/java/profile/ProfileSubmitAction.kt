package profile

import android.content.Context
import android.net.Uri
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Dealer
import bd.com.nipponpaint.bondhuapp.network.data.configuration.District
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division
import bd.com.nipponpaint.bondhuapp.network.data.login.User
import bd.com.nipponpaint.bondhuapp.ui.data.ProfileData
import bd.com.nipponpaint.bondhuapp.ui.screens.profile.ProfileScreenViewModel
import d1.z0

/**
 * Submit handler for the profile form. It checks the required fields and, only when all are
 * filled, starts the save on scope.
 */
class ProfileSubmitAction(
    private val user: User,
    private val scope: le.b0_2,
    private val name: z0<String>,
    private val division: z0<Division?>,
    private val district: z0<District?>,
    private val address: z0<String>,
    private val nameError: z0<Boolean>,
    private val divisionError: z0<Boolean>,
    private val districtError: z0<Boolean>,
    private val addressError: z0<Boolean>,
    private val dealer: z0<Dealer?>,
    private val imageUri: z0<Uri?>,
    private val phone: z0<String>,
    private val viewModel: ProfileScreenViewModel,
    private val context: Context,
    private val navigator: vd.d_2,
    private val loading: z0<Boolean>,
    private val mobile: z0<String>,
    private val email: z0<String>,
    private val mobileError: z0<Boolean>,
    private val emailError: z0<Boolean>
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
