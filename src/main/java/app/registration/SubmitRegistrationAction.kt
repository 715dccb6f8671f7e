/*
 * Click handler that checks the gathered RegistrationData and launches the registration request in
 * the given scope only when every required value is present.
 */
package app.registration

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.core.net.toFile
import bd.com.nipponpaint.bondhuapp.ui.data.RegistrationData
import bd.com.nipponpaint.bondhuapp.ui.screens.registration.RegistrationViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubmitRegistrationAction(
    private val data: RegistrationData, private val scope: CoroutineScope, private val viewModel: RegistrationViewModel, private val context: Context, private val navigator: DestinationsNavigator?, private val isSubmitEnabled: MutableState<Boolean>
) : () -> Unit {
    /**
     * Each ?: return leaves without any message when a required value is null. The required values
     * are name, rocket_no, the division and district ids, dob, type, nid_front_image and
     * nid_back_image, while dealer_code and dealer_name may be null.
     */
    override fun invoke() {
        val name = data.name ?: return
        val rocketNo = data.rocket_no ?: return
        val dealerCode = data.dealer_code
        val dealerName = data.dealer_name
        val divisionId = data.division?.id ?: return
        val districtId = data.district?.id ?: return
        val dob = data.dob ?: return
        val type = data.type ?: return
        val nidFront = data.nid_front_image ?: return
        // toFile accepts only file-scheme URIs and throws IllegalArgumentException for others. It
        // runs before launch, so such an exception comes out of the click handler itself.
        val nidFrontFile = nidFront.toFile()
        val nidBack = data.nid_back_image ?: return
        val nidBackFile = nidBack.toFile()

        // The click handler returns at once, and cancelling scope also stops the collection of
        // results.
        scope.launch {
            SubmitRegistrationCoroutine(viewModel, data, name, rocketNo, type, dealerCode, dealerName, divisionId, districtId, dob, nidFrontFile, nidBackFile, context, navigator, isSubmitEnabled)
        }
    }
}
