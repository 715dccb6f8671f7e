/*
 * Runs the NID upload step: it keeps one Uri state per card side, seeded from registrationData,
 * and lays out NidCaptureContent in a scaffold under a title bar whose back action navigates up.
 * Photos come back from CameraDestination as ImageBody results tagged with the header id of their
 * side. After each returned photo, the current pair of Uris is set as this screen's result, so
 * going back hands both sides to the registration form as a NidImageCache. The content receives
 * the same states, headers, steps text, context and registration data.
 */
package app.idcapture

import android.net.Uri
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import app.navigation.routes.CameraDestination
import app.ui.components.TitleBar
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.ui.data.ImageBody
import bd.com.nipponpaint.bondhuapp.ui.data.NavigationHeader
import bd.com.nipponpaint.bondhuapp.ui.data.NidImageCache
import bd.com.nipponpaint.bondhuapp.ui.data.RegistrationData
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient

/**
 * The NID upload step: a photo of each side of the card from the camera, kept here and handed back
 * to the registration form as a [NidImageCache].
 */
@Composable
fun UploadNidScreenContent(
    navController: DestinationsNavigator,
    imageRecipient: ResultRecipient<CameraDestination, ImageBody>,
    cache: ResultBackNavigator<NidImageCache>,
    registrationData: RegistrationData,
) {
    // These resource ids are the ones matched in the result handler below, tying each header to
    // its Uri state.
    val frontHeader = NavigationHeader(R.id.nid_front_image, stringResource(R.string.nid_front_side))
    val backHeader = NavigationHeader(R.id.nid_back_image, stringResource(R.string.nid_back_side))
    // rememberSaveable keeps both picked Uris across activity recreation.
    val frontImageUri = rememberSaveable { mutableStateOf(registrationData.nid_front_image) }
    val backImageUri = rememberSaveable { mutableStateOf<Uri?>(registrationData.nid_back_image) }

    // A photo comes back for the box whose header id it carries.
    imageRecipient.onNavResult { result ->
        if (result is NavResult.Value) {
            // An id that matches neither header changes neither state, but the result below is
            // still set.
            when (result.value.id) {
                R.id.nid_front_image -> frontImageUri.value = result.value.imageUri
                R.id.nid_back_image -> backImageUri.value = result.value.imageUri
            }
            // The result always carries both current sides, so setting it after the second photo
            // keeps the first one.
            cache.setResult(NidImageCache(frontImageUri.value, backImageUri.value))
        }
    }

    // NidCaptureContent returns a function of the scaffold's padding, which is called right away
    // inside the content slot.
    Scaffold(
        topBar = { TitleBar(title = stringResource(R.string.upload_nid), onBackClick = { navController.navigateUp() }) },
    ) { padding ->
        NidCaptureContent(
            navController,
            frontHeader,
            frontImageUri,
            backHeader,
            backImageUri,
            stringArrayResource(R.array.nid_capture_steps).toList(),
            LocalContext.current,
            registrationData,
        )(padding)
    }
}
