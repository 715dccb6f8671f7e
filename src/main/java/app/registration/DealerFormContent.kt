package app.registration

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import bd.com.nipponpaint.bondhuapp.network.data.configuration.District
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division
import bd.com.nipponpaint.bondhuapp.network.data.login.User
import androidx.compose.ui.focus.FocusManager
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold

/**
 * Wraps RegistrationForm in a scaffold whose top bar is the registration title.
 */
internal class DealerFormContent(
    private val callback: DestinationsNavigator?,
    private val searchFilter: MutableState<String>,
    private val enableButton: Boolean,
    private val textBox: MutableState<String>,
    private val dealerType: String,
    private val dealerName: MutableState<String>,
    private val repository: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val density: FocusManager,
    private val selectedIndex: MutableState<Int?>,
    private val selectedDealerText: MutableState<String>,
    private val expanded: MutableState<Boolean>,
    private val showBottomSheet: MutableState<Boolean>,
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
    private val documentUri: MutableState<Uri?>,
) {

    /**
     * enableButton is a plain Boolean fixed at construction; it only changes when a new instance
     * is built with a new value.
     */
    @Composable
    operator fun invoke() {

        // Every field goes to RegistrationForm unchanged. Two names change: searchFilter becomes
        // dealerFilter, and enableButton becomes isEnableButton. The same navigator drives both
        // the title bar's back action and the form's callback.
        Scaffold(
            topBar = {
                val content = RegistrationTitleContent(
                    callback = callback
                )
                content.invoke()

            },
            content = {
                RegistrationForm(
                    searchFilter,
                    enableButton,
                    textBox,
                    dealerType,
                    dealerName,
                    repository,
                    scope,
                    density,
                    selectedIndex,
                    selectedDealerText,
                    expanded,
                    showBottomSheet,
                    dismissButtonVisibility,
                    requestTypeSk,
                    onRequestTypeChanged,
                    startDate,
                    endDate,
                    user,
                    showExpire,
                    isActive,
                    selectedDivision,
                    showDivisionMenu,
                    divisions,
                    selectedDistrict,
                    showDistrictMenu,
                    context,
                    address,
                    isProgressRequired,
                    callback,
                    imageUri,
                    documentUri,
                )(it)
            }
        )
    }
}
