package app.registration

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import bd.com.nipponpaint.bondhuapp.network.data.configuration.District
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division
import bd.com.nipponpaint.bondhuapp.network.data.login.User
import metrics.DensityScope
import navigation.ScreenNavigator
import scopes.TaskScope
import state.ValueState
import widgets.DealerRepository
import androidx.compose.material.Scaffold as ScaffoldComposable

/**
 * Wraps RegistrationForm in a scaffold whose top bar is the registration title.
 */
internal class DealerFormContent(
    private val callback: ScreenNavigator?,
    private val searchFilter: ValueState<String>,
    private val enableButton: Boolean,
    private val textBox: ValueState<String>,
    private val dealerType: String,
    private val dealerName: ValueState<String>,
    private val repository: DealerRepository,
    private val scope: TaskScope,
    private val density: DensityScope,
    private val selectedIndex: ValueState<Int?>,
    private val selectedDealerText: ValueState<String>,
    private val expanded: ValueState<Boolean>,
    private val showBottomSheet: ValueState<Boolean>,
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
    private val documentUri: ValueState<Uri?>,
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
        ScaffoldComposable(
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
