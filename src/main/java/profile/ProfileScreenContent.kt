/*
 * Lays out the profile update screen as a Material Scaffold, with a top bar built from the
 * navigator and a body built by ProfileFormContent. The class keeps no state of its own. Each
 * field is a value or a MutableState owned by the caller and passed straight through. Any write
 * the form makes to name, dealer, division, district, area, date or an error flag is therefore
 * seen by the caller, and by the dealer sheet that shares the same objects. Nothing is drawn until
 * the object is invoked.
 */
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
 * The constructor order matches the positional call in ProfileScaffold2, so adding or moving a
 * field means changing that call in step.
 */
class ProfileScreenContent(
    val navigator: DestinationsNavigator?,
    val user: User,
    val imageUri: MutableState<Uri?>,
    val header: NavigationHeader,
    val name: MutableState<String>,
    val sheetState: ModalBottomSheetState,
    val coroutineScope: CoroutineScope,
    val focusManager: FocusManager,
    val dealerName: MutableState<String>,
    val divisionMenuOpen: MutableState<Boolean>,
    val districtMenuOpen: MutableState<Boolean>,
    val area: MutableState<String>,
    val nameError: MutableState<Boolean>,
    val dealerCode: MutableState<String>,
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
    val selectedDealer: MutableState<Dealer?>,
    val viewModel: ProfileScreenViewModel
) : @Composable () -> Unit {
    /**
     * The form needs a non-null navigator, because the !! throws a NullPointerException while the
     * content argument is built, before Scaffold runs. ProfileFormContent takes user and imageUri
     * before the navigator, unlike this constructor, so its argument list can't be copied from the
     * field order. The cast passes the form object as Scaffold's content slot, which Scaffold
     * calls with the inner padding left by the top bar.
     */
    @Composable
    override fun invoke() {
        // Arguments are positional and many share the type MutableState<String> or
        // MutableState<Boolean>, so a swapped pair still compiles but binds the wrong field. The
        // title bar and form get the same navigator; with null, the back action does
        // nothing.
        Scaffold(topBar = { ProfileUpdateTopBar(navigator)() }, content = ProfileFormContent(
            user,
            imageUri,
            navigator!!,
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
        ) as @Composable (PaddingValues) -> Unit)
    }
}
