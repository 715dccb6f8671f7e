package app.registration

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import app.bottomsheet.ModalBottomSheet
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Dealer
import bd.com.nipponpaint.bondhuapp.network.data.configuration.District
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division
import bd.com.nipponpaint.bondhuapp.network.data.login.User
import androidx.compose.ui.focus.FocusManager
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.material.ModalBottomSheetState

/**
 * Pairs the dealer picker sheet with the registration form under one ModalBottomSheet that
 * shares a single repository and scope.
 */
internal class DealerScreenContent(
    private val repository: ModalBottomSheetState,
    private val dealers: List<Dealer>,
    private val selectedIndex: MutableState<Int?>,
    private val selectedDealer: MutableState<Dealer?>,
    private val scope: CoroutineScope,
    private val dealerName: MutableState<String>,
    private val textBox: MutableState<String>,
    private val showBottomSheet: MutableState<Boolean>,
    private val callback: DestinationsNavigator?,
    private val searchFilter: MutableState<String>,
    private val enableButton: Boolean,
    private val dealerFilter: MutableState<String>,
    private val dealerType: String,
    private val density: FocusManager,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val dismissButtonVisibility: MutableState<Boolean>,
    private val requestTypeSk: List<String>,
    private val onRequestTypeChanged: (String) -> Unit,
    private val startDate: MutableState<Boolean>,
    private val endDate: MutableState<Boolean>,
    private val user: User,
    private val showExpire: MutableState<Boolean>,
    private val isActive: MutableState<Boolean>,
    private val selectedDivision: MutableState<Division?>,
    private val showDivisionMenu: MutableState<Boolean>,
    private val divisions: List<Division>,
    private val selectedDistrict: MutableState<District?>,
    private val showDistrictMenu: MutableState<Boolean>,
    private val context: Context,
    private val address: MutableState<String>,
    private val isProgressRequired: MutableState<Boolean>,
    private val imageUri: MutableState<Uri?>,
    private val documentUri: MutableState<Uri?>
) {

    @Composable
    operator fun invoke() {

        // The two sides get states under different names, so trace by argument. The sheet's
        // searchFilter is dealerName, which the form also gets as dealerName. This textBox goes to
        // the sheet as textBox and to the form as selectedDealerText. The form's own textBox is
        // dealerFilter. selectedIndex is shared, so the form's writes decide whether
        // DealerListContent shows the picker.
        ModalBottomSheet(
            bottomSheetState = repository,
            bottomSheetBody = {
                DealerListContent(
                    dealers = dealers,
                    selectedIndex = selectedIndex,
                    selectedDealer = selectedDealer,
                    scope = scope,
                    repository = repository,
                    searchFilter = dealerName,
                    textBox = textBox,
                    showBottomSheet = showBottomSheet,
                ).invoke()
            },
            screenContent = {
                DealerFormContent(
                    callback = callback,
                    searchFilter = searchFilter,
                    enableButton = enableButton,
                    textBox = dealerFilter,
                    dealerType = dealerType,
                    dealerName = dealerName,
                    repository = repository,
                    scope = scope,
                    density = density,
                    selectedIndex = selectedIndex,
                    selectedDealerText = textBox,
                    expanded = loadingState,
                    showBottomSheet = errorState,
                    dismissButtonVisibility = dismissButtonVisibility,
                    requestTypeSk = requestTypeSk,
                    onRequestTypeChanged = onRequestTypeChanged,
                    startDate = startDate,
                    endDate = endDate,
                    user = user,
                    showExpire = showExpire,
                    isActive = isActive,
                    selectedDivision = selectedDivision,
                    showDivisionMenu = showDivisionMenu,
                    divisions = divisions,
                    selectedDistrict = selectedDistrict,
                    showDistrictMenu = showDistrictMenu,
                    context = context,
                    address = address,
                    isProgressRequired = isProgressRequired,
                    imageUri = imageUri,
                    documentUri = documentUri,
                ).invoke()
            })
    }
}
