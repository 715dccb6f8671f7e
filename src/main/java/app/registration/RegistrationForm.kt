/*
 * Builds the registration screen in Compose. RegistrationScreen gets the RegistrationViewModel
 * from the current ViewModelStoreOwner and remembers a coroutine scope and a submit-enabled flag
 * that starts at true. It wraps them in AppTheme and a full-size Surface and passes them to a
 * six-argument RegistrationScreen overload. RegistrationForm holds the field values, error flags
 * and dropdown flags as MutableState objects owned by whoever builds it. Invoking it draws a
 * scrolling form, writes user edits back into those states and reads the error flags only to
 * colour fields and show messages. ProfileDetailRow is a separate label-and-value row with a
 * divider beneath it.
 */
package app.registration

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import theme.AppFonts
import theme.AppTheme
import bd.com.nipponpaint.bondhuapp.ui.data.RegistrationData
import bd.com.nipponpaint.bondhuapp.ui.screens.registration.RegistrationViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.network.data.configuration.District
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division
import bd.com.nipponpaint.bondhuapp.network.data.login.User
import app.ui.components.ExposedDropdownField
import androidx.compose.material.RadioButtonDefaults
import app.ui.components.errorMessage
import app.bottomsheet.ModalBottomSheetWithField
import kotlinx.coroutines.CoroutineScope
import theme.AppTypography
import theme.ErrorColor
import theme.PrimaryColor

/**
 * Lays out one display-only line: the label on the left and the data right-aligned after it, with
 * 19dp of space above, 7dp below and a 1dp full-width divider at the bottom.
 */
@Composable
fun ProfileDetailRow(label: String, data: String) {
    val appFont = AppFonts.regular
    val modifier = Modifier

    // IntrinsicSize.Min keeps the column only as tall as its spacers, row and divider need.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(modifier = modifier.height(19.dp))

        // The row is clickable with NoOpAction, so taps on it change nothing.
        Row(
            modifier = Modifier
                .clickable(onClick = NoOpAction),
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the label all the width the data text leaves over, which pushes the
            // data to the right edge.
            Text(
                text = label,
                modifier = Modifier.weight(1f),
                style = appFont.caption,
                color = Color.DarkGray,
                textAlign = TextAlign.Start,
            )
            Text(
                text = data,
                style = appFont.caption,
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.End,
            )
        }

        Spacer(modifier = modifier.height(7.dp))

        Divider(
            modifier = modifier.height(1.dp).fillMaxWidth()
        )
    }
}

/**
 * Throws IllegalStateException through error() when LocalViewModelStoreOwner holds no owner, so it
 * must be composed where a ViewModelStoreOwner is provided.
 */
@Composable
fun RegistrationScreen(navigator: DestinationsNavigator? = null, registrationData: RegistrationData) {
    val context = LocalContext.current
    // viewModel(it) returns the instance kept in that owner, so each recomposition gets the same
    // RegistrationViewModel rather than a new one.
    val viewModel: RegistrationViewModel =
        LocalViewModelStoreOwner.current?.let { viewModel(it) }
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // Coroutines launched in this scope are cancelled when RegistrationScreen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // remember keeps the flag across recompositions. RegistrationResultCollector sets it false on
    // Loading and back to true on Error.
    val isSubmitEnabled = remember { mutableStateOf(true) }

    AppTheme {
        Surface(
            color = MaterialTheme.colors.background,
            modifier = Modifier.fillMaxSize()
        ) {

            // With six arguments, this call resolves to another RegistrationScreen overload, not
            // back into this two-argument function.
            RegistrationScreen(navigator, registrationData, isSubmitEnabled, coroutineScope, viewModel, context)

        }
    }
}

/**
 * Bundles every state the form needs so that invoke takes only padding. The MutableState fields
 * are shared with the caller: the form writes edits into them and reads the error flags, and
 * RegistrationSubmitAction receives the same states on each recomposition. isDealer locks the user
 * type, rocket number and dealer code. userType decides whether the dealer code is typed or picked
 * from a sheet, and whether a dealer name field appears.
 */
@OptIn(ExperimentalMaterialApi::class)
class RegistrationForm(
    val nameState: MutableState<String>,
    val isDealer: Boolean,
    val rocketNumberState: MutableState<String>,
    val userType: String,
    val dealerCodeState: MutableState<String>,
    val dealerSheetState: ModalBottomSheetState,
    val coroutineScope: CoroutineScope,
    val focusManager: FocusManager,
    val sheetContent: MutableState<Int?>,
    val dealerNameState: MutableState<String>,
    val divisionExpanded: MutableState<Boolean>,
    val districtExpanded: MutableState<Boolean>,
    val userTypeError: MutableState<Boolean>,
    val userTypes: List<String>,
    val onUserTypeSelected: (String) -> Unit,
    val nameError: MutableState<Boolean>,
    val rocketNumberError: MutableState<Boolean>,
    val user: User,
    val dealerCodeError: MutableState<Boolean>,
    val dealerNameError: MutableState<Boolean>,
    val selectedDivision: MutableState<Division?>,
    val divisionError: MutableState<Boolean>,
    val divisions: List<Division>,
    val selectedDistrict: MutableState<District?>,
    val districtError: MutableState<Boolean>,
    val context: Context,
    val dateState: MutableState<String>,
    val dateError: MutableState<Boolean>,
    val navigator: DestinationsNavigator?,
    val frontImageUri: MutableState<Uri?>,
    val backImageUri: MutableState<Uri?>
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Only the outer column scrolls. The inner one adds 15dp on the left and right so fields
        // stay off the screen edges.
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp)) {
                // User type selection
                Spacer(modifier = Modifier.height(10.dp))
                // The label turns light gray while userTypeError is true and uses PrimaryColor
                // otherwise.
                Text(
                    text = stringResource(R.string.user_type),
                    color = if (userTypeError.value) Color.LightGray else PrimaryColor,
                    style = AppTypography.caption
                )
                Spacer(modifier = Modifier.height(12.dp))
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Each entry in userTypes gets one radio button and caption, placed side by
                    // side in list order.
                    for (type in userTypes) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The user type can only be changed when the user is not a dealer.
                            // The selection goes out through onUserTypeSelected, and the check
                            // mark follows userType only once the caller rebuilds this form with
                            // the new value.
                            RadioButton(
                                selected = type == userType,
                                onClick = { onUserTypeSelected(type) },
                                enabled = !isDealer,
                                colors = RadioButtonDefaults.colors(selectedColor = MaterialTheme.colors.primary)
                            )
                            Text(text = type, style = AppTypography.caption)
                        }
                    }
                }

                // Name Text Field
                Spacer(modifier = Modifier.height(12.dp))
                // Every keystroke goes straight into nameState. Nothing in this field clears
                // nameError, so its message stays until the owner of that flag resets it.
                OutlinedTextField(
                    value = nameState.value,
                    onValueChange = { nameState.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    readOnly = false,
                    label = LabelComposables.nameLabel,
                    isError = nameError.value,
                    maxLines = 1
                )
                // The message and its spacer appear only while nameError is true, so the fields
                // below move down when validation fails.
                if (nameError.value) {
                    Spacer(modifier = Modifier.height(12.dp))
                    errorMessage(stringResource(R.string.enter_a_valid_name))
                }
                Spacer(modifier = Modifier.height(12.dp))

                // Rocket number field, focused on entry for a dealer
                if (isDealer) {
                    // The requester is attached to the field below through focusRequester before
                    // requestFocus runs, because LaunchedEffect starts only after composition has
                    // applied.
                    val focusRequester = FocusRequester()
                    // Keyed on Unit, this effect runs once when the dealer branch enters
                    // composition, not on every recomposition.
                    LaunchedEffect(Unit) {
                        focusRequester.requestFocus()
                    }
                    // Edits pass through SingleCharInputHandler built on rocketNumberState instead
                    // of a direct assignment. The leading icon comes from invoking
                    // UserMsisdnContent for this user as a composable.
                    OutlinedTextField(
                        value = rocketNumberState.value,
                        onValueChange = SingleCharInputHandler(rocketNumberState),
                        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                        readOnly = false,
                        label = LabelComposables.rocketNoLabel,
                        leadingIcon = { UserMsisdnContent(user)() },
                        isError = rocketNumberError.value,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                        maxLines = 1
                    )
                } else {
                    // When the user is not a dealer, the rocket number is shown read-only and
                    // without the phone prefix.
                    OutlinedTextField(
                        value = rocketNumberState.value,
                        onValueChange = { rocketNumberState.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        readOnly = true,
                        label = LabelComposables.rocketNoCopyLabel,
                        isError = rocketNumberError.value,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                        maxLines = 1
                    )
                }
                // The rocket number error is outside the dealer branch, so it shows whether the
                // field is editable or read-only.
                if (rocketNumberError.value) {
                    Spacer(modifier = Modifier.height(12.dp))
                    errorMessage(stringResource(R.string.enter_a_valid_rocket_number))
                }
                Spacer(modifier = Modifier.height(12.dp))

                // Dealers type their own code, others pick a linked dealer
                if (userType == "Dealer") {
                    // A dealer enters their own code here. When isDealer is true the code is
                    // locked.
                    OutlinedTextField(
                        value = dealerCodeState.value,
                        onValueChange = { dealerCodeState.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        readOnly = isDealer,
                        label = { Text(text = stringResource(R.string.dealer_code)) },
                        isError = dealerCodeError.value,
                        maxLines = 1
                    )
                } else {
                    // Non-dealers pick a linked dealer through the bottom sheet, whose id is stored in
                    // sheetContent.
                    ModalBottomSheetWithField(
                        R.id.dealer_bottom_sheet,
                        dealerCodeState.value,
                        stringResource(
                            if (userType != "Dealer") R.string.linked_dealer_code else R.string.dealer_code
                        ),
                        dealerCodeError.value,
                        dealerSheetState,
                        coroutineScope,
                        focusManager,
                        onOpenClick = { id: Int -> sheetContent.value = id }
                    )
                }
                // The dealer code error shows under either the typed field or the bottom-sheet
                // field, whichever userType selected.
                if (dealerCodeError.value) {
                    Spacer(modifier = Modifier.height(12.dp))
                    errorMessage(stringResource(R.string.select_a_valid_dealer_code))
                }
                Spacer(modifier = Modifier.height(12.dp))

                // Only non-dealer types get a dealer name field. Because it is read-only, typing
                // cannot change it, and it shows whatever dealerNameState holds.
                if (userType != "Dealer") {
                    OutlinedTextField(
                        value = dealerNameState.value,
                        onValueChange = { dealerNameState.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        readOnly = true,
                        label = { Text(text = "Dealer Name") },
                        isError = dealerNameError.value,
                        maxLines = 1
                    )
                    // This check sits inside the non-dealer branch, so dealerNameError shows
                    // nothing when userType is "Dealer".
                    if (dealerNameError.value) {
                        Spacer(modifier = Modifier.height(12.dp))
                        errorMessage(stringResource(R.string.enter_a_valid_dealer_name))
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                }

                // Division dropdown; choosing a division clears the district
                ExposedDropdownField(
                    selectedDivision.value?.name ?: "",
                    stringResource(R.string.division),
                    divisionError.value,
                    divisionExpanded.value,
                    { divisionExpanded.value = !divisionExpanded.value },
                    { divisionExpanded.value = false }
                ) {
                    // Picking an item stores the division, resets selectedDistrict to null and
                    // closes the menu. After a switch to another division, the district field
                    // stays empty until a district from the new division's list is chosen.
                    divisions.forEach { division ->
                        DropdownMenuItem(onClick = {
                            selectedDivision.value = division
                            selectedDistrict.value = null
                            divisionExpanded.value = false
                        }) {
                            // A division whose name is null appears as an empty menu item.
                            Text(text = division.name ?: "")
                        }
                    }
                }
                if (divisionError.value) {
                    Spacer(modifier = Modifier.height(12.dp))
                    errorMessage(stringResource(R.string.please_select_a_division))
                }
                Spacer(modifier = Modifier.height(12.dp))

                // The district menu takes its items from the selected division, not from a fixed
                // list.
                ExposedDropdownField(
                    selectedDistrict.value?.name ?: "",
                    stringResource(R.string.district),
                    districtError.value,
                    districtExpanded.value,
                    { districtExpanded.value = !districtExpanded.value },
                    { districtExpanded.value = false }
                ) {
                    // The ?. calls leave the menu with no items while no division is chosen or
                    // while that division's districts are null.
                    selectedDivision.value?.districts?.forEach { district ->
                        DropdownMenuItem(onClick = {
                            selectedDistrict.value = district
                            districtExpanded.value = false
                        }) {
                            Text(text = district.name ?: "")
                        }
                    }
                }
                if (districtError.value) {
                    Spacer(modifier = Modifier.height(12.dp))
                    errorMessage(stringResource(R.string.select_a_valid_district))
                }
                Spacer(modifier = Modifier.height(12.dp))

                // Date field is disabled and opens a date picker on click
                OutlinedTextField(
                    value = dateState.value,
                    onValueChange = {},
                    // The field is disabled, so no keyboard or cursor appears and taps fall
                    // through to this clickable modifier. The picker opens on the current date,
                    // which is also the latest that can be picked.
                    modifier = Modifier.fillMaxWidth().clickable(onClick = ShowPickerAction(context, dateState)),
                    enabled = false,
                    label = LabelComposables.dateOfBirthLabel,
                    isError = dateError.value,
                    maxLines = 1,
                    colors = if (dateError.value) {
                        TextFieldDefaults.outlinedTextFieldColors(
                            cursorColor = ErrorColor,
                            focusedBorderColor = ErrorColor,
                            unfocusedBorderColor = ErrorColor,
                            focusedLabelColor = ErrorColor
                        )
                    } else {
                        // Setting the disabled colours makes this disabled field show black text
                        // and a PrimaryColor label instead of the default greyed disabled look.
                        // The error branch sets no disabled colours, so it keeps the defaults.
                        TextFieldDefaults.outlinedTextFieldColors(
                            disabledTextColor = Color.Black,
                            focusedBorderColor = PrimaryColor,
                            unfocusedBorderColor = PrimaryColor,
                            disabledLabelColor = PrimaryColor
                        )
                    }
                )
                if (dateError.value) {
                    Spacer(modifier = Modifier.height(12.dp))
                    errorMessage(stringResource(R.string.select_a_valid_date))
                }
                Spacer(modifier = Modifier.height(12.dp))

                // Every error flag is set before any is checked, so one tap shows all invalid
                // fields at once rather than only the first. The image URIs are not checked and may
                // be passed as null.
                Button(
                    onClick = RegistrationSubmitAction(
                        userType, isDealer, user, navigator, nameState, rocketNumberState, dealerCodeState,
                        dealerNameState, selectedDivision, selectedDistrict, dateState, nameError,
                        rocketNumberError, dealerCodeError, dealerNameError, divisionError, districtError,
                        dateError, userTypeError, frontImageUri, backImageUri
                    ),
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary),
                    content = LabelComposables.continueButton
                )
                // The trailing space keeps the button off the bottom edge when the form is
                // scrolled to the end.
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}
