/*
 * Assembles the dealer registration screen by splitting the caller's states between a bottom sheet
 * body (DealerListContent) and the screen body (DealerFormContent), both hosted by the app's
 * ModalBottomSheet. Parameters go through unchanged. Dealers, selectedDealer and dealerError reach
 * only the sheet side, while the form-only fields reach only DealerFormContent. The states both
 * sides receive are sheetState, scope, sheetContent, code and dealerName, and these carry all the
 * traffic between them. The form can set sheetContent and drive sheetState, and a dealer picked in
 * the sheet goes to DealerSelectCallback, which works in the same scope on code and dealerName. No
 * state is held here, so every value that must survive recomposition belongs to the caller.
 */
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
 * shares one sheet state and scope.
 */
internal class DealerScreenContent(
    private val sheetState: ModalBottomSheetState,
    private val dealers: List<Dealer>,
    private val sheetContent: MutableState<Int?>,
    private val selectedDealer: MutableState<Dealer?>,
    private val scope: CoroutineScope,
    private val code: MutableState<String>,
    private val dealerName: MutableState<String>,
    private val dealerError: MutableState<Boolean>,
    private val navigator: DestinationsNavigator?,
    private val name: MutableState<String>,
    private val isDealer: Boolean,
    private val rocketNo: MutableState<String>,
    private val userType: String,
    private val focusManager: FocusManager,
    private val divisionExpanded: MutableState<Boolean>,
    private val districtExpanded: MutableState<Boolean>,
    private val userTypeError: MutableState<Boolean>,
    private val userTypes: List<String>,
    private val onUserTypeChange: (String) -> Unit,
    private val nameError: MutableState<Boolean>,
    private val rocketNoError: MutableState<Boolean>,
    private val user: User,
    private val codeError: MutableState<Boolean>,
    private val dealerNameError: MutableState<Boolean>,
    private val selectedDivision: MutableState<Division?>,
    private val divisionError: MutableState<Boolean>,
    private val divisions: List<Division>,
    private val selectedDistrict: MutableState<District?>,
    private val districtError: MutableState<Boolean>,
    private val context: Context,
    private val dateOfBirth: MutableState<String>,
    private val dateOfBirthError: MutableState<Boolean>,
    private val frontNidUri: MutableState<Uri?>,
    private val backNidUri: MutableState<Uri?>
) {

    // New DealerListContent and DealerFormContent objects are built whenever their lambdas
    // compose. They only carry references, so creating them each time loses nothing. The same
    // sheetState instance goes to ModalBottomSheet and to both halves, which keeps the sheet the
    // form drives the same one that shows the picker.
    @Composable
    operator fun invoke() {

        // Both sides get the same states: a dealer picked in the sheet fills the form's code and
        // dealer name, and sheetContent is shared, so the form's writes decide whether
        // DealerListContent shows the picker.
        ModalBottomSheet(
            bottomSheetState = sheetState,
            bottomSheetBody = {
                DealerListContent(
                    dealers = dealers,
                    sheetContent = sheetContent,
                    selectedDealer = selectedDealer,
                    scope = scope,
                    sheetState = sheetState,
                    code = code,
                    dealerName = dealerName,
                    dealerError = dealerError,
                ).invoke()
            },
            screenContent = {
                DealerFormContent(
                    navigator = navigator,
                    name = name,
                    isDealer = isDealer,
                    rocketNo = rocketNo,
                    userType = userType,
                    code = code,
                    sheetState = sheetState,
                    scope = scope,
                    focusManager = focusManager,
                    sheetContent = sheetContent,
                    dealerName = dealerName,
                    divisionExpanded = divisionExpanded,
                    districtExpanded = districtExpanded,
                    userTypeError = userTypeError,
                    userTypes = userTypes,
                    onUserTypeChange = onUserTypeChange,
                    nameError = nameError,
                    rocketNoError = rocketNoError,
                    user = user,
                    codeError = codeError,
                    dealerNameError = dealerNameError,
                    selectedDivision = selectedDivision,
                    divisionError = divisionError,
                    divisions = divisions,
                    selectedDistrict = selectedDistrict,
                    districtError = districtError,
                    context = context,
                    dateOfBirth = dateOfBirth,
                    dateOfBirthError = dateOfBirthError,
                    frontNidUri = frontNidUri,
                    backNidUri = backNidUri,
                ).invoke()
            })
    }
}
