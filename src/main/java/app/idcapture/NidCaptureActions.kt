/*
 * Holds the NID step's click handlers as function objects, so they can be passed as plain () ->
 * Unit callbacks. NidBoxClick opens the camera in document mode for one side, NidCloseClick clears
 * that side's photo state, and SubmitClick checks both states before going on to the registration
 * info screen. The photo states are MutableState objects created by the screen, so these handlers
 * and the UI see the same values.
 */
package app.idcapture

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.navigation.routes.CameraDestination
import app.navigation.routes.RegistrationInfoDestination
import app.util.AppUtils
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.ui.data.NavigationHeader
import bd.com.nipponpaint.bondhuapp.ui.data.RegistrationData
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/** Opens the camera for the side of the card that [header] names. */
class NidBoxClick(private val navController: DestinationsNavigator, private val header: NavigationHeader) : () -> Unit {
    override fun invoke() {
        navController.navigate(CameraDestination.createRoute(header, isDocumentScan = true))
    }
}

/** Drops the photo of one side, so it can be taken again. */
class NidCloseClick(private val imageUri: MutableState<Uri?>) : () -> Unit {
    override fun invoke() {
        imageUri.value = null
    }
}

/** Goes on to the summary with both photos; a missing photo is asked for instead. */
class SubmitClick(
    private val context: Context,
    private val registrationData: RegistrationData,
    private val navController: DestinationsNavigator,
    private val backImageUri: MutableState<Uri?>,
    private val frontImageUri: MutableState<Uri?>,
) : () -> Unit {
    override fun invoke() {
        // Read once into locals so the null checks carry over to the navigate call below.
        val front = frontImageUri.value
        val back = backImageUri.value
        if (front == null || back == null) {
            AppUtils.showToast(context, context.getString(R.string.capture_both_sides))
            return
        }
        // copy keeps every other registration field and replaces only the two image fields.
        navController.navigate(
            RegistrationInfoDestination(registrationData.copy(nid_front_image = front, nid_back_image = back))
        )
    }
}
