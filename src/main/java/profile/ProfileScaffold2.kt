package profile

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Dealer
import bd.com.nipponpaint.bondhuapp.network.data.configuration.District
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division
import bd.com.nipponpaint.bondhuapp.network.data.login.User
import bd.com.nipponpaint.bondhuapp.ui.data.NavigationHeader
import bd.com.nipponpaint.bondhuapp.ui.screens.profile.ProfileScreenViewModel
import app.bottomsheet.ModalBottomSheet
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.focus.FocusManager
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import androidx.compose.material.ModalBottomSheetState

/**
 * Hosts the dealer sheet over the profile screen. The same selectedDealerState object goes to
 * both, so a dealer picked in the sheet is the one the form shows.
 */
class ProfileScaffold2(
    val snackbarHostState: ModalBottomSheetState,
    val dealers: List<Dealer>,
    val sheetIdState: MutableState<Int?>,
    val selectedDealerState: MutableState<Dealer?>,
    val scope: CoroutineScope,
    val filterTextState: MutableState<String>,
    val searchTextState: MutableState<String>,
    val sheetVisibleState: MutableState<Boolean>,
    val dialogController: DestinationsNavigator?,
    val user: User,
    val photoUriState: MutableState<Uri?>,
    val header: NavigationHeader,
    val nameState: MutableState<String>,
    val pickerLauncher: FocusManager,
    val loadingState: MutableState<Boolean>,
    val saveEnabledState: MutableState<Boolean>,
    val emailState: MutableState<String>,
    val verifiedState: MutableState<Boolean>,
    val editEnabledState: MutableState<Boolean>,
    val showDialogState: MutableState<Boolean>,
    val divisionState: MutableState<Division?>,
    val divisionEnabledState: MutableState<Boolean>,
    val divisions: List<Division>,
    val districtState: MutableState<District?>,
    val districtEnabledState: MutableState<Boolean>,
    val upazilaEnabledState: MutableState<Boolean>,
    val context: Context,
    val phoneState: MutableState<String>,
    val phoneVerifiedState: MutableState<Boolean>,
    val passwordVisibleState: MutableState<Boolean>,
    val viewModel: ProfileScreenViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Every argument here is positional, and ProfileScreenContent takes many MutableState
        // parameters of the same type, so reordering either list rebinds fields without a compile
        // error. filterTextState and searchTextState are also handed to both children, so a write
        // from either side is seen by the other.
        ModalBottomSheet(
            snackbarHostState,
            { DealerSheetContent(
                dealers,
                sheetIdState,
                selectedDealerState,
                scope,
                snackbarHostState,
                filterTextState,
                searchTextState,
                sheetVisibleState
            )() },
            { ProfileScreenContent(
                dialogController,
                user,
                photoUriState,
                header,
                nameState,
                snackbarHostState,
                scope,
                pickerLauncher,
                searchTextState,
                loadingState,
                saveEnabledState,
                emailState,
                verifiedState,
                filterTextState,
                editEnabledState,
                showDialogState,
                divisionState,
                divisionEnabledState,
                divisions,
                districtState,
                districtEnabledState,
                upazilaEnabledState,
                context,
                phoneState,
                phoneVerifiedState,
                passwordVisibleState,
                selectedDealerState,
                viewModel
            )() }
        )
    }
}
