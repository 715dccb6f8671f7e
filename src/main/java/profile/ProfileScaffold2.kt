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
 * Hosts the dealer sheet over the profile screen. The same selectedDealer object goes to
 * both, so a dealer picked in the sheet is the one the form shows.
 */
class ProfileScaffold2(
    val sheetState: ModalBottomSheetState,
    val dealers: List<Dealer>,
    val sheetId: MutableState<Int?>,
    val selectedDealer: MutableState<Dealer?>,
    val coroutineScope: CoroutineScope,
    val dealerCode: MutableState<String>,
    val dealerName: MutableState<String>,
    val isDealerPickerOpen: MutableState<Boolean>,
    val navigator: DestinationsNavigator?,
    val user: User,
    val imageUri: MutableState<Uri?>,
    val header: NavigationHeader,
    val name: MutableState<String>,
    val focusManager: FocusManager,
    val divisionMenuOpen: MutableState<Boolean>,
    val districtMenuOpen: MutableState<Boolean>,
    val area: MutableState<String>,
    val nameError: MutableState<Boolean>,
    val dealerCodeError: MutableState<Boolean>,
    val dealerNameError: MutableState<Boolean>,
    val selectedDivision: MutableState<Division?>,
    val divisionError: MutableState<Boolean>,
    val divisions: List<Division>,
    val selectedDistrict: MutableState<District?>,
    val districtError: MutableState<Boolean>,
    val areaError: MutableState<Boolean>,
    val context: Context,
    val dateOfBirth: MutableState<String>,
    val dateError: MutableState<Boolean>,
    val isUpdateEnabled: MutableState<Boolean>,
    val viewModel: ProfileScreenViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Every argument here is positional, and ProfileScreenContent takes many MutableState
        // parameters of the same type, so reordering either list rebinds fields without a compile
        // error. dealerCode and dealerName are also handed to both children, so a dealer picked in
        // the sheet fills the form's fields.
        ModalBottomSheet(
            sheetState,
            { DealerSheetContent(
                dealers,
                sheetId,
                selectedDealer,
                coroutineScope,
                sheetState,
                dealerCode,
                dealerName,
                isDealerPickerOpen
            )() },
            { ProfileScreenContent(
                navigator,
                user,
                imageUri,
                header,
                name,
                sheetState,
                coroutineScope,
                focusManager,
                dealerName,
                divisionMenuOpen,
                districtMenuOpen,
                area,
                nameError,
                dealerCode,
                dealerCodeError,
                dealerNameError,
                selectedDivision,
                divisionError,
                divisions,
                selectedDistrict,
                districtError,
                areaError,
                context,
                dateOfBirth,
                dateError,
                isUpdateEnabled,
                selectedDealer,
                viewModel
            )() }
        )
    }
}
