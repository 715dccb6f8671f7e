/*
 * Builds the registration form with its dealer bottom sheet. DealerSheet takes the current user
 * and the saved configuration from the RegistrationViewModel's repository and passes them to
 * DealerSheetContent. DealerSheetContent creates every form field as its own state, seeded from
 * the user's profile when the user is a dealer, along with the field error flags, the sheet state,
 * a coroutine scope and the focus manager. NID photo Uris arrive from the upload screen through
 * imagePicker. All these states go to DealerScreenContent, whose result is invoked at once to draw
 * the screen, and that is where they are read and changed.
 */
package app.registration

import android.net.Uri

import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Dealer
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division
import bd.com.nipponpaint.bondhuapp.network.data.login.User
import bd.com.nipponpaint.bondhuapp.ui.data.NidImageCache
import bd.com.nipponpaint.bondhuapp.ui.screens.registration.RegistrationViewModel

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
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

import app.data.UserTypes
import app.navigation.routes.UploadNidDestination
import theme.AppTheme
import app.user.UserRoles

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient

/**
 * Both parameters default to null, so the screen can be shown without a navigator; with no
 * imagePicker, no NID result is received.
 */
@Composable
fun DealerSheet(
    navController: DestinationsNavigator? = null,
    imagePicker: ResultRecipient<UploadNidDestination, NidImageCache>? = null
) {
    // The view model comes from the nearest ViewModelStoreOwner, so the same instance is shared
    // with other screens under that owner.
    val model = viewModel<RegistrationViewModel>()

    // The user and configuration are read again on every recomposition rather than remembered.
    val user = model.repository.getUser()

    // Divisions and dealers are null when the config has no configData; the form receives them as
    // null.
    DealerSheetContent(
        navController,
        imagePicker,
        user,
        model.repository.getConfiguration().configData?.divisions,
        model.repository.getConfiguration().configData?.dealers,
    )
}

/**
 * Every parameter has a default, so the form can be composed with an empty User and no lists.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DealerSheetContent(
    navController: DestinationsNavigator? = null,
    imagePicker: ResultRecipient<UploadNidDestination, NidImageCache>? = null,
    user: User = User(),
    divisions: List<Division>? = null,
    dealerList: List<Dealer>? = null,
) {
    // Dealers start with their own profile data filled in
    val isDealer = UserRoles.isDealer(user)
    val context = LocalContext.current
    // The same fixed list supplies the default type below and the choices passed to
    // DealerScreenContent.
    val userTypes = UserTypes.types

    // Dealers start as "Dealer"; everyone else gets the first entry of UserTypes.types, which
    // throws if that list is empty.
    val (userType, onUserTypeChange) = rememberSaveable { mutableStateOf(if (isDealer) "Dealer" else userTypes.first()) }
    // Expanded and error flags use plain remember, so they reset when the activity is recreated,
    // while rememberSaveable fields survive.
    val userTypeError = remember { mutableStateOf(false) }
    val divisionExpanded = remember { mutableStateOf(false) }
    // The initial value is computed on first composition only; a later change to divisions or user
    // does not reseed the selection.
    val selectedDivision = rememberSaveable {
        // When several divisions share the user's division_id, the last match wins; no match gives
        // null.
        mutableStateOf(if (isDealer) divisions?.lastOrNull { it.id == user.division_id } else null)
    }
    val divisionError = remember { mutableStateOf(false) }
    val districtExpanded = remember { mutableStateOf(false) }
    val selectedDistrict = rememberSaveable {
        mutableStateOf(
            if (isDealer) {
                // The district is searched only inside the matched division, so a missing division
                // also leaves the district null.
                divisions?.lastOrNull { it.id == user.division_id }
                    ?.districts?.lastOrNull { it.id == user.district_id }
            } else {
                null
            }
        )
    }
    val districtError = remember { mutableStateOf(false) }

    // Dealers start with their saved date of birth, with a missing value becoming ""; everyone
    // else starts empty.
    val dateOfBirth = rememberSaveable { mutableStateOf(if (isDealer) (user.date_of_birth ?: "") else "") }
    val dateOfBirthError = remember { mutableStateOf(false) }
    // Seeded the same way as the date of birth: the dealer's own name, or "" for everyone else.
    val name = rememberSaveable { mutableStateOf(if (isDealer) (user.name ?: "") else "") }
    val nameError = remember { mutableStateOf(false) }
    // Here dealers start empty and other users get their saved rocket_no.
    val rocketNo = rememberSaveable { mutableStateOf(if (isDealer) "" else (user.rocket_no ?: "")) }
    val rocketNoError = remember { mutableStateOf(false) }
    // Starts as null for every user, so dealerName below also starts as "".
    val selectedDealer = rememberSaveable { mutableStateOf<Dealer?>(null) }
    val dealerError = remember { mutableStateOf(false) }
    val code = rememberSaveable {
        // selectedDealer is still null on first composition, so non-dealers start with an empty
        // code until a dealer is picked.
        mutableStateOf(if (isDealer) (user.code ?: "") else (selectedDealer.value?.code ?: ""))
    }
    val codeError = remember { mutableStateOf(false) }
    // Saved separately from selectedDealer, so it keeps its own value across recreation.
    val dealerName = rememberSaveable { mutableStateOf(selectedDealer.value?.name ?: "") }
    val dealerNameError = remember { mutableStateOf(false) }
    // Both NID URIs stay null until the upload screen returns images.
    val frontNidUri = rememberSaveable { mutableStateOf<Uri?>(null) }
    val backNidUri = rememberSaveable { mutableStateOf<Uri?>(null) }

    // The sheet starts hidden; DealerScreenContent receives the state it needs to show and hide
    // it.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Tied to this composition and cancelled when it leaves, for suspend work such as the sheet's
    // show and hide.
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // Holds a resource id that chooses what the bottom sheet shows; it starts on the dealer list.
    val sheetContent = remember { mutableStateOf<Int?>(R.id.dealer_bottom_sheet) }

    // Picks up the NID images returned from the upload screen
    imagePicker?.onNavResult { result ->
        when (result) {
            is NavResult.Canceled -> Unit
            is NavResult.Value -> {
                // Both Uris are replaced together, so a returned pair with one side null clears
                // that side here.
                frontNidUri.value = result.value.frontImageUri
                backNidUri.value = result.value.backImageUri
            }
        }
    }

    AppTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.background
        ) {
            // The arguments are passed by position, so their order must match
            // DealerScreenContent's parameters; a null dealerList or divisions arrives there as an
            // empty list.
            DealerScreenContent(
                sheetState,
                dealerList.orEmpty(),
                sheetContent,
                selectedDealer,
                scope,
                code,
                dealerName,
                codeError,
                navController,
                name,
                isDealer,
                rocketNo,
                userType,
                focusManager,
                divisionExpanded,
                districtExpanded,
                userTypeError,
                userTypes,
                onUserTypeChange,
                nameError,
                rocketNoError,
                user,
                codeError,
                dealerNameError,
                selectedDivision,
                divisionError,
                divisions.orEmpty(),
                selectedDistrict,
                districtError,
                context,
                dateOfBirth,
                dateOfBirthError,
                frontNidUri,
                backNidUri
            )
                .invoke()
        }
    }
}
