/*
 * Sends the registration through the view model's repository and collects the returned result
 * flow, handing each result to RegistrationResultCollector.
 */
package app.registration

import android.content.Context
import androidx.compose.runtime.MutableState
import bd.com.nipponpaint.bondhuapp.ui.data.RegistrationData
import bd.com.nipponpaint.bondhuapp.ui.screens.registration.RegistrationViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import java.io.File
import java.util.Locale

suspend fun SubmitRegistrationCoroutine(
    viewModel: RegistrationViewModel, registrationData: RegistrationData, name: String, rocketNo: String, type: String, dealerCode: String?, dealerName: String?, divisionId: Int, districtId: Int, dob: String, nidFrontFile: File, nidBackFile: File, context: Context, navigator: DestinationsNavigator?, isSubmitEnabled: MutableState<Boolean>
) {
    val isManuallyRegisteredUser = registrationData.isManuallyRegisteredUser
    // Manually registered users go through reRegister, which receives neither type nor the dealer
    // fields.
    val resultFlow = if(isManuallyRegisteredUser) {
        viewModel.repository.reRegister(name, rocketNo, divisionId, districtId, dob, nidFrontFile, nidBackFile)
    } else {
        // type is compared with "dealer" in lower case. For that type, dealerCode goes in the last
        // argument and the dealer code and name slots get null. For any other type, dealerCode and
        // dealerName fill their own slots and the last argument is null.
        viewModel.repository.register(name, rocketNo, if (type == "Dealer".lowercase(Locale.ENGLISH)) null else dealerCode, if (type == "Dealer".lowercase(Locale.ENGLISH)) null else dealerName, divisionId, districtId, dob, type, nidFrontFile, nidBackFile, if (type == "Dealer".lowercase(Locale.ENGLISH)) dealerCode else null)
    }
    // collect suspends until the flow completes, so this function returns only after the final
    // result has been handled.
    resultFlow.collect(RegistrationResultCollector(context, navigator, isSubmitEnabled))
}
