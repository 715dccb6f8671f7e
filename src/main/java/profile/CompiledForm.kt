// The profile edit's compiled code reads the form's state holders through ProfileFormKt and names
// some of the profile's own classes and members otherwise; these give those names the real members.
@file:OptIn(InternalComposeApi::class)
@file:Suppress("UNCHECKED_CAST")
package profile

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Colors
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import app.session.SessionContract
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Dealer
import bd.com.nipponpaint.bondhuapp.network.data.configuration.District
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division
import bd.com.nipponpaint.bondhuapp.network.data.login.User
import bd.com.nipponpaint.bondhuapp.ui.data.NavigationHeader
import bd.com.nipponpaint.bondhuapp.ui.screens.profile.ProfileScreenViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import d1.withComposer
import kotlinx.coroutines.CoroutineScope

// Colours as the packed Longs the compiled code passes on.
fun Colors.h() = primary.value.toLong()
/**
 * Both return the colour's packed ULong bits as a Long, unchanged, so Color(it.toULong()) in d c_2
 * or p2 x_2 gives back the same colour.
 */
fun Colors.j() = secondary.value.toLong()

/**
 * Modifier.align is a BoxScope member, so it is reachable only through a BoxScope receiver such as
 * this one.
 */
fun BoxScope.b(modifier: Modifier, alignment: Alignment) = with(this) { modifier.align(alignment) }

/**
 * Both names reach the same object, so callers using either one get the same readers.
 */
typealias ProfileFormKt = ProfileFormState

/** The readers of the form's state holders, one per field, as the form's compiled code calls them. */
object ProfileFormState {
    /**
     * Every reader returns its holder's current value; a read during composition subscribes that
     * scope to the holder, so a change redraws it.
     */
    fun <T> readImageUri(state: MutableState<T>) = state.value
    fun <T> readName(state: MutableState<T>) = state.value
    fun <T> readNameError(state: MutableState<T>) = state.value
    fun <T> readDealerCode(state: MutableState<T>) = state.value
    fun <T> readDealerCodeError(state: MutableState<T>) = state.value
    fun <T> readDealerName(state: MutableState<T>) = state.value
    fun <T> readDealerNameError(state: MutableState<T>) = state.value
    /**
     * The form's division and district holders are nullable; DivisionDropdownItems and
     * DistrictListContent below cast them to non-null when handing them on.
     */
    fun <T> readDivision(state: MutableState<T>) = state.value
    fun <T> readDivisionError(state: MutableState<T>) = state.value
    /**
     * The menu-open holders are Boolean flags, the kind CloseMenuAction sets back to false.
     */
    fun <T> readDivisionMenuOpen(state: MutableState<T>) = state.value
    fun <T> readDistrict(state: MutableState<T>) = state.value
    fun <T> readDistrictError(state: MutableState<T>) = state.value
    fun <T> readDistrictMenuOpen(state: MutableState<T>) = state.value
    fun <T> readArea(state: MutableState<T>) = state.value
    fun <T> readAreaError(state: MutableState<T>) = state.value
    fun <T> readDate(state: MutableState<T>) = state.value
    fun <T> readDateError(state: MutableState<T>) = state.value
    /**
     * Read like the rest: the form holds this flag, and the reader never works it out.
     */
    fun <T> readUpdateEnabled(state: MutableState<T>) = state.value
}

// The save reads the same holders in extension form.
fun <T> MutableState<T>.getName() = value
/**
 * Like the readers above, each returns value and nothing more, so the name shows which holder a
 * call site means, not what it checks.
 */
fun <T> MutableState<T>.getSelectedDivision() = value
fun <T> MutableState<T>.getSelectedDistrict() = value
fun <T> MutableState<T>.getDateOfBirth() = value
/**
 * On a MutableState<Dealer?>, it returns null while no dealer is selected.
 */
fun <T> MutableState<T>.getSelectedDealer() = value
/**
 * On the form's MutableState<Uri?>, it returns null until an image is set.
 */
fun <T> MutableState<T>.getImageUri() = value
fun <T> MutableState<T>.getArea() = value

/**
 * These are aliases only, so code written against either name uses the class it points to, with
 * nothing wrapped in between.
 */
typealias ProfileFormContentAction = OpenProfileAction
typealias SaveProfileAction = ProfileSubmitAction

/**
 * Returns the receiver itself, so instance is the very object it is read on.
 */
internal val ProfileComposables.instance get() = this

/** The update button's label as the compiled code runs a button's content: a plain Function3. */
internal val ProfileComposables.submitButtonContent: Function3<Any?, Composer, Int, Unit>
    get() = { scope, composer, _ -> withComposer(composer) { with(scope as RowScope) { updateButton() } } }

/**
 * Returns the Boolean from popBackStack, which is true only when an entry was popped.
 */
fun DestinationsNavigator.popBack() = popBackStack()

/**
 * The receiver is itself a (String) -> Unit, so instance hands back the same object, typed as a
 * function.
 */
val EmptyStringConsumer.instance: (String) -> Unit get() = this

/** The division menu's items as the form hands them on: a composable over its nullable holders. */
fun DivisionDropdownItems(
    divisions: List<Division>, selectedDivision: MutableState<Division?>, selectedDistrict: MutableState<District?>,
    expanded: MutableState<Boolean>,
): @Composable () -> Unit = {
    DivisionDropdownItems(divisions, selectedDivision as MutableState<Division>, selectedDistrict, expanded)
}

/** The district menu's items over the form's nullable holders. */
fun DistrictListContent(
    division: MutableState<Division?>, district: MutableState<District?>, expanded: MutableState<Boolean>,
): @Composable () -> Unit = { DistrictListContent(division as MutableState<Division>, district as MutableState<District>, expanded)() }

/** The form's scaffold, with ProfileForm's state holders by name. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProfileScaffold2(
    user: User, imageUri: MutableState<Uri?>, header: NavigationHeader, name: MutableState<String>,
    area: MutableState<String>, dealerCode: MutableState<String>, dealerName: MutableState<String>,
    selectedDealer: MutableState<Dealer?>, selectedDivision: MutableState<Division?>,
    selectedDistrict: MutableState<District?>, dateOfBirth: MutableState<String>, divisionError: MutableState<Boolean>,
    dealerCodeError: MutableState<Boolean>, dateError: MutableState<Boolean>,
    districtMenuOpen: MutableState<Boolean>, isDealerPickerOpen: MutableState<Boolean>,
    divisionMenuOpen: MutableState<Boolean>, isUpdateEnabled: MutableState<Boolean>,
    nameError: MutableState<Boolean>, areaError: MutableState<Boolean>,
    districtError: MutableState<Boolean>, dealerNameError: MutableState<Boolean>,
    navigator: DestinationsNavigator?, context: Context, sheetId: MutableState<Int?>, focusManager: FocusManager,
    sheetState: ModalBottomSheetState, coroutineScope: CoroutineScope, divisions: List<Division>?,
    dealers: List<Dealer>?, viewModel: ProfileScreenViewModel,
) = ProfileScaffold2(
    sheetState, dealers.orEmpty(), sheetId, selectedDealer, coroutineScope, dealerCode, dealerName,
    isDealerPickerOpen, navigator, user, imageUri, header, name, focusManager, divisionMenuOpen,
    districtMenuOpen, area, nameError, dealerCodeError, dealerNameError, selectedDivision,
    divisionError, divisions.orEmpty(), selectedDistrict, districtError, areaError, context, dateOfBirth,
    dateError, isUpdateEnabled, viewModel,
)()
