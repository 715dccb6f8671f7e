package profile

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Dealer
import bd.com.nipponpaint.bondhuapp.network.data.configuration.District
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division
import bd.com.nipponpaint.bondhuapp.network.data.login.User
import bd.com.nipponpaint.bondhuapp.ui.data.NavigationHeader
import bd.com.nipponpaint.bondhuapp.ui.screens.profile.ProfileScreenViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.focus.FocusManager
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import androidx.compose.material.ModalBottomSheetState

/**
 * Bundles every profile form state so the Scaffold body can be passed as one composable value.
 */
class ProfileScreenContent(
    val dialogController: DestinationsNavigator?,
    val user: User,
    val photoUriState: MutableState<Uri?>,
    val header: NavigationHeader,
    val nameState: MutableState<String>,
    val snackbarHostState: ModalBottomSheetState,
    val scope: CoroutineScope,
    val pickerLauncher: FocusManager,
    val phoneState: MutableState<String>,
    val loadingState: MutableState<Boolean>,
    val editEnabledState: MutableState<Boolean>,
    val addressState: MutableState<String>,
    val verifiedState: MutableState<Boolean>,
    val emailState: MutableState<String>,
    val showDialogState: MutableState<Boolean>,
    val saveEnabledState: MutableState<Boolean>,
    val divisionState: MutableState<Division?>,
    val divisionEnabledState: MutableState<Boolean>,
    val divisions: List<Division>,
    val districtState: MutableState<District?>,
    val districtEnabledState: MutableState<Boolean>,
    val upazilaEnabledState: MutableState<Boolean>,
    val context: Context,
    val passwordState: MutableState<String>,
    val passwordVisibleState: MutableState<Boolean>,
    val confirmVisibleState: MutableState<Boolean>,
    val dealerState: MutableState<Dealer?>,
    val viewModel: ProfileScreenViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are positional and many share the type MutableState<String> or
        // MutableState<Boolean>, so a swapped pair still compiles but binds the wrong field. The
        // title bar and form get the same dialogController; with null, the back action does
        // nothing.
        Scaffold(topBar = { ProfileUpdateMessage(dialogController)() }, content = ProfileFormContent(
            user,
            photoUriState,
            dialogController!!,
            header,
            nameState,
            snackbarHostState,
            scope,
            pickerLauncher,
            phoneState,
            loadingState,
            editEnabledState,
            addressState,
            verifiedState,
            emailState,
            showDialogState,
            saveEnabledState,
            divisionState,
            divisionEnabledState,
            divisions,
            districtState,
            districtEnabledState,
            upazilaEnabledState,
            context,
            passwordState,
            passwordVisibleState,
            confirmVisibleState,
            dealerState,
            viewModel
        ) as @Composable (PaddingValues) -> Unit)
    }
}
