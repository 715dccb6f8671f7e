/*
 * Builds the profile edit form: it reads the stored user and the configuration's divisions and
 * dealers from the ViewModel's repository, then seeds one state holder per field, error flag and
 * menu from them. Field values use rememberSaveable and survive recreation, while error flags and
 * menu toggles use remember and reset to false. A camera result arriving through imagePicker is
 * filtered by the header id and stored in photoUri. All holders go to ProfileScaffold2 as
 * MutableState, so that composable reads and writes the form's state.
 */
package profile

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.viewmodel.compose.viewModel
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.ui.data.ImageBody
import bd.com.nipponpaint.bondhuapp.ui.data.NavigationHeader
import bd.com.nipponpaint.bondhuapp.ui.screens.profile.ProfileScreenViewModel
import theme.ScreenScaffold
import app.navigation.routes.CameraDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.result.NavResult

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProfileForm(navigator: DestinationsNavigator? = null, imagePicker: ResultRecipient<CameraDestination, ImageBody>? = null) {
    val context = LocalContext.current
    val viewModel: ProfileScreenViewModel = viewModel()
    // Read on every recomposition and not remembered, so later seeds use whatever the repository
    // returns when the form first composes.
    val user = viewModel.userRepository.getUser()
    
    // Starts as true, so Update is enabled until a save runs.
    val isUpdateEnabled = remember { mutableStateOf(true) }
    // Null when the configuration has no data, which leaves both division and district selections
    // null.
    val divisions = viewModel.userRepository.getConfiguration().configData?.divisions
    val divisionError = remember { mutableStateOf(false) }
    // findLast means that if two divisions share the user's id, the later one is chosen; no match
    // or no divisions gives null.
    val selectedDivision = rememberSaveable { mutableStateOf(divisions?.findLast { it.id == user.division_id }) }
    val divisionMenuOpen = remember { mutableStateOf(false) }
    val districtMenuOpen = remember { mutableStateOf(false) }
    // Two-step lookup: with division_id 3 and district_id 12, division 3 is found first and
    // district 12 is searched only among its districts. Without a division_id the result is null
    // even if district_id is set.
    val selectedDistrict = rememberSaveable {
        mutableStateOf(
            if (user.division_id != null)
                divisions?.findLast { it.id == user.division_id }?.districts?.findLast { it.id == user.district_id } else null
        )
    }
    val dateError = remember { mutableStateOf(false) }
    // Null user fields become "" so the text fields always start from a string.
    val dateOfBirth = rememberSaveable { mutableStateOf(user.date_of_birth ?: "") }
    val nameError = remember { mutableStateOf(false) }
    val name = rememberSaveable { mutableStateOf(user.name ?: "") }
    val areaError = remember { mutableStateOf(false) }
    val area = rememberSaveable { mutableStateOf(user.area ?: "") }

    val isDealerPickerOpen = remember { mutableStateOf(false) }
    // Read a second time from the repository; a missing dealer list leaves selectedDealer null and
    // both dealer fields empty.
    val dealers = viewModel.userRepository.getConfiguration().configData?.dealers
    val selectedDealer = rememberSaveable { mutableStateOf(dealers?.findLast { it.id == user.dealer_id }) }
    val dealerCodeError = remember { mutableStateOf(false) }
    // Initializers run only when no saved value exists, so dealer code and name are copied from
    // the matched dealer once and are not re-derived when selectedDealer changes here.
    val dealerCode = rememberSaveable { mutableStateOf(selectedDealer.value?.code ?: "") }
    val dealerNameError = remember { mutableStateOf(false) }
    val dealerName = rememberSaveable { mutableStateOf(selectedDealer.value?.name ?: "") }
    val districtError = remember { mutableStateOf(false) }
    // The dealer sheet is the one sheet this form opens.
    val sheetId = remember { mutableStateOf<Int?>(R.id.dealer_bottom_sheet) }
    
    // Starts hidden; ProfileScaffold2 receives it with coroutineScope, which can drive its
    // animated show and hide calls.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // Starts null and is set only by an accepted camera result below.
    val photoUri = rememberSaveable { mutableStateOf<Uri?>(null) }
    
    // Carries R.id.capture_user_image, the same id the result handler requires, so only captures
    // tied to this header update the photo.
    val navigationHeader = NavigationHeader(
        R.id.capture_user_image,
        context.getString(R.string.capture_photo), ""
    )

    if (imagePicker != null) {
        // Registered during composition, so the listener is set again on every recomposition.
        imagePicker.onNavResult { result ->
            if (result is NavResult.Canceled) {
                // nothing was captured
            } else if (result is NavResult.Value) {
                // only take the photo captured for this screen
                if (result.value.id == R.id.capture_user_image) {
                    photoUri.value = result.value.imageUri
                }
            }
        }

    }

    ScreenScaffold {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.surface
        ) {
            ProfileScaffold2(
                user,
                imageUri = photoUri,
                header = navigationHeader,
                name = name,
                area = area,
                dealerCode = dealerCode,
                dealerName = dealerName,
                selectedDealer = selectedDealer,
                selectedDivision = selectedDivision,
                selectedDistrict = selectedDistrict,
                dateOfBirth = dateOfBirth,
                divisionError = divisionError,
                dealerCodeError = dealerCodeError,
                dateError = dateError,
                districtMenuOpen = districtMenuOpen,
                isDealerPickerOpen = isDealerPickerOpen,
                divisionMenuOpen = divisionMenuOpen,
                isUpdateEnabled = isUpdateEnabled,
                nameError = nameError,
                areaError = areaError,
                districtError = districtError,
                dealerNameError = dealerNameError,
                navigator = navigator,
                context = context,
                sheetId = sheetId,
                focusManager = focusManager,
                sheetState = sheetState,
                coroutineScope = coroutineScope,
                divisions = divisions,
                dealers = dealers,
                viewModel = viewModel
            )
        }
    }
}
