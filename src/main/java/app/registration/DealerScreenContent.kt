package app.registration

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import app.bottomsheet.ModalBottomSheet as DealerSheetScaffold
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Dealer
import bd.com.nipponpaint.bondhuapp.network.data.configuration.District
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division
import bd.com.nipponpaint.bondhuapp.network.data.login.User
import metrics.DensityScope
import navigation.ScreenNavigator
import scopes.TaskScope
import state.ValueState
import widgets.DealerRepository

/**
 * Pairs the dealer picker sheet with the registration form under one DealerSheetScaffold that
 * shares a single repository and scope.
 */
internal class DealerScreenContent(
    private val repository: DealerRepository,
    private val dealers: List<Dealer>,
    private val selectedIndex: ValueState<Int?>,
    private val selectedDealer: ValueState<Dealer?>,
    private val scope: TaskScope,
    private val dealerName: ValueState<String>,
    private val textBox: ValueState<String>,
    private val showBottomSheet: ValueState<Boolean>,
    private val callback: ScreenNavigator?,
    private val searchFilter: ValueState<String>,
    private val enableButton: Boolean,
    private val dealerFilter: ValueState<String>,
    private val dealerType: String,
    private val density: DensityScope,
    private val loadingState: ValueState<Boolean>,
    private val errorState: ValueState<Boolean>,
    private val dismissButtonVisibility: ValueState<Boolean>,
    private val requestTypeSk: List<String>,
    private val onRequestTypeChanged: (String) -> Unit,
    private val startDate: ValueState<Boolean>,
    private val endDate: ValueState<Boolean>,
    private val user: User,
    private val showExpire: ValueState<Boolean>,
    private val isActive: ValueState<Boolean>,
    private val selectedDivision: ValueState<Division?>,
    private val showDivisionMenu: ValueState<Boolean>,
    private val divisions: List<Division>,
    private val selectedDistrict: ValueState<District?>,
    private val showDistrictMenu: ValueState<Boolean>,
    private val context: Context,
    private val address: ValueState<String>,
    private val isProgressRequired: ValueState<Boolean>,
    private val imageUri: ValueState<Uri?>,
    private val documentUri: ValueState<Uri?>
) {

    @Composable
    operator fun invoke() {

        // The two sides get states under different names, so trace by argument. The sheet's
        // searchFilter is dealerName, which the form also gets as dealerName. This textBox goes to
        // the sheet as textBox and to the form as selectedDealerText. The form's own textBox is
        // dealerFilter. selectedIndex is shared, so the form's writes decide whether
        // DealerListContent shows the picker.
        DealerSheetScaffold(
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
