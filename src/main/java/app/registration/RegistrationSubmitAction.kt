/*
 * Acts as a no-argument click handler that validates the registration form held in Compose
 * MutableStates. When every required field passes, it packs the values into RegistrationData and
 * navigates to UploadNidDestination. Each call reads the states through the current* helpers, then
 * hands eight booleans to SetFlagsAction in the same order as the eight error states it was built
 * with. Validation for the Dealer type skips the dealer name, and that name is stored as null for
 * it.
 */
package app.registration

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.navigation.routes.UploadNidDestination
import bd.com.nipponpaint.bondhuapp.network.data.configuration.District
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division
import bd.com.nipponpaint.bondhuapp.network.data.login.User
import bd.com.nipponpaint.bondhuapp.ui.data.RegistrationData
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import java.util.Locale

class RegistrationSubmitAction(
    private val userType: String,
    private val isDealer: Boolean,
    private val user: User,
    private val navigator: DestinationsNavigator?,
    private val nameState: MutableState<String>,
    private val rocketNoState: MutableState<String>,
    private val dealerCodeState: MutableState<String>,
    private val dealerNameState: MutableState<String>,
    private val divisionState: MutableState<Division?>,
    private val districtState: MutableState<District?>,
    private val dobState: MutableState<String>,
    private val nameError: MutableState<Boolean>,
    private val rocketError: MutableState<Boolean>,
    private val dealerCodeError: MutableState<Boolean>,
    private val dealerNameError: MutableState<Boolean>,
    private val divisionError: MutableState<Boolean>,
    private val districtError: MutableState<Boolean>,
    private val dobError: MutableState<Boolean>,
    private val typeError: MutableState<Boolean>,
    private val nidFrontImage: MutableState<Uri?>,
    private val nidBackImage: MutableState<Uri?>
) : () -> Unit {

    override fun invoke() {
        val name = currentName(nameState)
        val rocketNo = currentRocketNo(rocketNoState)
        val dealerCode = currentDealerCode(dealerCodeState)
        val dealerName = currentDealerName(dealerNameState)
        val division = currentDivision(divisionState)?.name ?: ""
        val district = currentDistrict(districtState)?.name ?: ""
        val dob = currentDob(dobState)
        val type = userType

        // The name fails when it is empty or shorter than four characters after trimming; for
        // example, " Ali " trims to three characters and is flagged. The dealer name is never
        // flagged when userType is "Dealer".
        SetFlagsAction(
            nameError,
            rocketError,
            dealerCodeError,
            dealerNameError,
            divisionError,
            districtError,
            dobError,
            typeError
        )(
            name.isEmpty() || name.trim().length < 4,
            rocketNo.isEmpty(),
            if (userType == "Dealer") dealerCode.isEmpty() else dealerCode.isEmpty(),
            if (userType == "Dealer") false else dealerName.isEmpty(),
            division.isEmpty(),
            district.isEmpty(),
            dob.isEmpty(),
            type.isEmpty()
        )

        // This result is computed separately from the flags, so both must be changed together to
        // keep the shown errors and the decision to block in agreement.
        val isInvalid = if (userType == "Dealer") {
            name.isEmpty() || name.trim().length < 4 || rocketNo.isEmpty() || dealerCode.isEmpty() ||
                    division.isEmpty() || district.isEmpty() || dob.isEmpty() || type.isEmpty()
        } else {
            name.isEmpty() || name.trim().length < 4 || rocketNo.isEmpty() || dealerCode.isEmpty() ||
                    dealerName.isEmpty() || division.isEmpty() || district.isEmpty() || dob.isEmpty() || type.isEmpty()
        }

        // The flags stay set for the failing fields, and no navigation happens.
        if (isInvalid) return

        val name2 = currentName(nameState)
        // A dealer's rocket number is the account's msisdn followed by the entered last digit
        val phone = if (userType == "Dealer" && isDealer)
            // This applies only when userType is "Dealer" and isDealer is true. For example,
            // msisdn 12345 with an entered value of "56 " trims to "56", whose last character 6
            // gives "123456".
            user.msisdn.toString().trim() + currentRocketNo(rocketNoState).trim().last()
        else
            currentRocketNo(rocketNoState)
        val dealerCode2 = currentDealerCode(dealerCodeState)
        val dealerName2 = if (userType == "Dealer") null else currentDealerName(dealerNameState)
        val division2 = currentDivision(divisionState)
        val district2 = currentDistrict(districtState)
        val dob2 = currentDob(dobState)
        // Lowercasing with Locale.ENGLISH turns "Dealer" into "dealer", the exact value the
        // summary screen checks when it picks the dealer labels.
        val type2 = userType.lowercase(Locale.ENGLISH)
        // The image URIs are passed on as they are, possibly null, because validation never checks
        // either of them.
        val frontImage = nidFrontImage.value
        val backImage = nidBackImage.value

        val registrationData = RegistrationData(
            name = name2,
            rocket_no = phone,
            dealer_code = dealerCode2,
            dealer_name = dealerName2,
            division = division2,
            district = district2,
            dob = dob2,
            type = type2,
            nid_front_image = frontImage,
            nid_back_image = backImage,
            isDealer
        )

        // With a null navigator, the built data is discarded and nothing happens.
        navigator?.navigate(UploadNidDestination(registrationData))
    }
}
