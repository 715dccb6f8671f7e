/*
 * Lays out the registration screen as a Material Scaffold, with a title bar on top and the
 * registration form as the body. The class keeps no logic or state of its own. Every MutableState
 * it holds is owned by the caller, so whatever the form writes into name, code, the error flags,
 * sheetContent or the NID URIs is seen by every other holder of those states. The Scaffold hands
 * its content lambda a PaddingValues as it, and that value is passed to the function
 * RegistrationForm returns. A new RegistrationTitleContent is built each time the top bar
 * composes, and it holds only the navigator.
 */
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
 * The MutableState fields are read and written by the form, while isDealer, userType, userTypes,
 * divisions, user and context stay fixed for the life of an instance. Because invoke passes them
 * to RegistrationForm by position and many share a type, swapping two MutableState<Boolean> error
 * flags such as nameError and rocketNoError, or two MutableState<String> fields, still compiles
 * but binds the wrong field. When adding or moving a parameter, keep the order in step with
 * RegistrationForm.
 */
internal class DealerFormContent(
    private val navigator: DestinationsNavigator?,
    private val name: MutableState<String>,
    private val isDealer: Boolean,
    private val rocketNo: MutableState<String>,
    private val userType: String,
    private val code: MutableState<String>,
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val focusManager: FocusManager,
    private val sheetContent: MutableState<Int?>,
    private val dealerName: MutableState<String>,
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
    private val backNidUri: MutableState<Uri?>,
) {

    /**
     * isDealer is a plain Boolean fixed at construction; it only changes when a new instance
     * is built with a new value.
     */
    @Composable
    operator fun invoke() {

        // Every field goes to RegistrationForm unchanged, in the order it takes them. The same
        // navigator drives both the title bar's back action and the form.
        Scaffold(
            topBar = {
                val content = RegistrationTitleContent(
                    navigator = navigator
                )
                content.invoke()

            },
            content = {
                RegistrationForm(
                    name,
                    isDealer,
                    rocketNo,
                    userType,
                    code,
                    sheetState,
                    scope,
                    focusManager,
                    sheetContent,
                    dealerName,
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
                    divisions,
                    selectedDistrict,
                    districtError,
                    context,
                    dateOfBirth,
                    dateOfBirthError,
                    navigator,
                    frontNidUri,
                    backNidUri,
                )(it)
            }
        )
    }
}
