/*
 * Builds the profile edit form inside a composer: an outer column holds a fixed-height box with
 * the profile picture and a back icon, then an inner column with text fields, two dropdowns, a
 * date field and an update button. Every value, error flag, menu flag and selection is read from
 * the MutableState holders given to the constructor on each pass, and the field callbacks write
 * back into those same holders. Groups and nodes open and close in strict nesting, so each start
 * call on a branch needs its matching end on that same path. The button hands the user, scope,
 * view model and most holders to SaveProfileAction.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package profile

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ViewConfiguration
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Dealer
import bd.com.nipponpaint.bondhuapp.network.data.configuration.District
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division
import bd.com.nipponpaint.bondhuapp.network.data.login.User
import bd.com.nipponpaint.bondhuapp.ui.data.NavigationHeader
import bd.com.nipponpaint.bondhuapp.ui.screens.profile.ProfileScreenViewModel
import bottomsheet.BottomSheetFieldKt
import components.ErrorTextKt
import app.ui.components.ExposedDropdownFieldKt
import d1.r2_2
import androidx.compose.runtime.MutableState
import java.util.Objects
import m0.k1_2
import p0.h1_2
import androidx.compose.foundation.layout.PaddingValues
import theme.ThemeColors
import w0.b1_2
import y0.k5_2
import y0.o1_2
import androidx.compose.material.ModalBottomSheetState
import y0.y2_2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.focus.FocusManager
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.material.Colors

/**
 * Renders the profile edit screen as a Function3 over a column scope, a composer and a change
 * mask. The order is a 100f header box with the image and back button, then a form column with
 * name, dealer code and name (non-dealer roles only), division, district, area and date, then the
 * submit button. Every field reads and writes the MutableState holders passed in, so state lives with the
 * caller, not here.
 */
class ProfileFormContent(
    val user: User,
    val imageUri: MutableState<Uri?>,
    val navigator: DestinationsNavigator,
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
    val dealerCodeQuery: MutableState<String>,
    val dealerCodeError: MutableState<Boolean>,
    val dealerNameError: MutableState<Boolean>,
    val selectedDivision: MutableState<Division?>,
    val divisionError: MutableState<Boolean>,
    val divisions: List<Division>,
    val selectedDistrict: MutableState<District?>,
    val districtError: MutableState<Boolean>,
    val areaError: MutableState<Boolean>,
    val context: Context,
    val date: MutableState<String>,
    val dateError: MutableState<Boolean>,
    val isUpdateEnabled: MutableState<Boolean>,
    val selectedDealer: MutableState<Dealer?>,
    val viewModel: ProfileScreenViewModel,
) : Function3<PaddingValues, Composer, Int, Unit> {

    /**
     * Runs once per composition or recomposition. The only use of scope is the
     * composer.changed(scope) check that fills in the change mask. The mask then decides whether
     * the whole body can be skipped or must be emitted again.
     */
    override fun invoke(scope: PaddingValues, composer: Composer, changed: Int): Unit {
        // The low bits 0xe of changed are only filled in when the caller left them at zero: 4 if
        // composer.changed(scope) is true, 2 if false. For example, changed = 0 with changed(scope)
        // false gives dirty = 2.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        // The body is replaced by composer.skipToGroupEnd() only when dirty masked with 0x5b equals
        // 18 (0x12) and composer.skipping is true. For example, changed = 16 with changed(scope)
        // false gives dirty = 18 and
        // can reach that branch, while dirty = 2 never does.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Every child modifier below is derived from this one base value, so the header, the
            // form column, each field and each spacer all start from the same chain.
            val modifier = o1.h_2.a_2.m
            val fillModifier = h1_2.f(modifier)
            // The same 20f goes into modifierPage here and into the last spacer under the button,
            // so changing it shifts both the top of the page and the gap at the bottom.
            val topPadding = 20f
            val modifierPage = ob.e_2.t(b1.a_2.q(fillModifier, 0.0f, topPadding, 1), ob.e_2.q(composer))
            val alignmentCenter = o1.a_2.a_3.m
            // The constructor fields are copied into locals once. The remembered callbacks, the
            // dropdown content objects and SaveProfileAction below are built from these locals,
            // not from the fields directly.
            val user = this.user
            val imageUri = this.imageUri
            val navigator = this.navigator
            val header = this.header
            val name = this.name
            val sheetState = this.sheetState
            val coroutineScope = this.coroutineScope
            val focusManager = this.focusManager
            val dealerName = this.dealerName
            val divisionMenuOpen = this.divisionMenuOpen
            val districtMenuOpen = this.districtMenuOpen
            val area = this.area
            val nameError = this.nameError
            val dealerCodeQuery = this.dealerCodeQuery
            val dealerCodeError = this.dealerCodeError
            val dealerNameError = this.dealerNameError
            val selectedDivision = this.selectedDivision
            val divisionError = this.divisionError
            val divisions = this.divisions
            val selectedDistrict = this.selectedDistrict
            val districtError = this.districtError
            val areaError = this.areaError
            val context = this.context
            val date = this.date
            val dateError = this.dateError
            val isUpdateEnabled = this.isUpdateEnabled
            val selectedDealer = this.selectedDealer
            val profileScreenViewModel = this.viewModel

            // 1. Outer Column
            composer.startReplaceableGroup(-483455358)
            val arrangementInstance = p0.c_2.a
            val top = p0.c_2.d
            // The policy built from top and alignmentCenter is written into the outer node later
            // through setMeasurePolicy, after the node has been created or reused.
            val columnPolicy = p0.m_2.a(top, alignmentCenter, composer)
            composer.startReplaceableGroup(-1323940314)
            // The three composition locals are consumed here for the outer node and consumed again
            // before the header box and the form column, so each node receives the values current
            // at its own position.
            val localDensity = androidx.compose.ui.platform.s0_2.e_4
            val density = composer.consume(localDensity) as Density
            val localLayoutDirection = androidx.compose.ui.platform.s0_2.k_3
            val layoutDirection = composer.consume(localLayoutDirection) as LayoutDirection
            val localViewConfiguration = androidx.compose.ui.platform.s0_2.o_3
            val viewConfiguration = composer.consume(localViewConfiguration) as ViewConfiguration
            Objects.requireNonNull(j2.a_2.c_5)
            val nodeConstructor = j2.a_2.a_3.b_4
            // measureBlocks1 is derived from modifierPage before the node exists and is only
            // invoked once the four updaters have run, with updater1 as its first argument.
            val measureBlocks1 = h2.s_2.a(modifierPage)
            // When composer.applier is anything other than a d1.d_2, d1.g_2.b() runs and the call then
            // ends with a NullPointerException, so nothing below is emitted. The same check guards
            // the header box and the form column.
            if (composer.applier !is d1.d_2) {
                d1.g_2.b()
                throw NullPointerException()
            }
            // The node started here stays open until the endNode calls at the close of the
            // function, so the header box and the form column are emitted inside it.
            composer.startReusableNode()
            // nodeConstructor is passed to createNode only on the branch where composer.inserting is true.
            if (composer.inserting) composer.createNode(nodeConstructor) else composer.useNode()
            // disableReusing is called only for this outer node; the header box and the form
            // column nodes start and use their nodes without it.
            composer.disableReusing()

            // Updaters
            val setMeasurePolicy = j2.a_2.a_3.e_4
            // Updaters run in a fixed order: measure policy, density, layout direction, then view
            // configuration. The same four setters are handed to e3.a_2.a for the two inner nodes
            // in that same order.
            r2_2.r(composer, columnPolicy, setMeasurePolicy)
            val setDensity = j2.a_2.a_3.d_4
            r2_2.r(composer, density, setDensity)
            val setLayoutDirection = j2.a_2.a_3.f
            r2_2.r(composer, layoutDirection, setLayoutDirection)
            val setViewConfiguration = j2.a_2.a_3.g
            val updater1 = a0.j_2.e(composer, viewConfiguration, setViewConfiguration, composer, "composer", composer)
            (measureBlocks1 as k1.b_2).invoke(updater1, composer, 0)

            // These two groups stay open across the header and the form and are closed in the
            // final run of endReplaceableGroup calls.
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(-1163856341)

            // 2. Header Box (Image + Back Icon)
            val headerModifier = h1_2.j(modifier, 100f)
            composer.startReplaceableGroup(733328855)
            // The box policy for the header is built from o1.a_2.a_3.b with false as its second
            // argument, unlike the two columns, which use p0.m_2.a.
            val boxPolicy = p0.f_2.d(o1.a_2.a_3.b, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val density2 = composer.consume(localDensity) as Density
            val layoutDirection2 = composer.consume(localLayoutDirection) as LayoutDirection
            val viewConfiguration2 = composer.consume(localViewConfiguration) as ViewConfiguration
            val measureBlocks2 = h2.s_2.a(headerModifier)
            if (composer.applier !is d1.d_2) {
                d1.g_2.b()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(nodeConstructor) else composer.useNode()
            // e3.a_2.a receives the composer together with each value and its setter in pairs,
            // which replaces the four separate r2_2.r calls used for the outer node.
            val updater2 = e3.a_2.a(
                composer, composer, "composer", composer, boxPolicy, setMeasurePolicy, composer, density2, setDensity,
                composer, layoutDirection2, setLayoutDirection, composer, viewConfiguration2, setViewConfiguration,
                composer, "composer", composer
            )
            (measureBlocks2 as k1.b_2).invoke(updater2, composer, 0)

            composer.startReplaceableGroup(2058660585)

            // 3. Profile image: picked uri, placeholder icon or remote image
            composer.startReplaceableGroup(-2137368960)
            // boxScope.b is used for every child of the header box: the three image branches pass
            // o1.a_2.a_3.e, and the back icon passes o1.a_2.a_3.h.
            val boxScope = a1.b_2.b
            // Exactly one image source is chosen, in this order: a picked uri, then a placeholder
            // drawable when user.image is null or empty, then user.image itself. For example, a
            // null imageUri with image "" gives the placeholder, while a null imageUri with image
            // "a.jpg" passes "a.jpg" to r7.m_2.a.
            if (ProfileFormKt.readImageUri(imageUri) != null) {
                // Each branch opens its own group key, so when the source changes between picked,
                // placeholder and remote, that slot is replaced instead of being reused.
                composer.startReplaceableGroup(362213497)
                val uri = imageUri.value as Uri
                val imgMod = d.c_2.h(
                    a1.i_2.p(boxScope.b(h1_2.f(modifier), o1.a_2.a_3.e), v0.f_2.a),
                    (composer.consume(y0.n_2.a_5) as Colors).j()
                )
                // The picked uri is passed with h2.f_2.a_2.b and mask 1572920, while the remote
                // branch passes h2.f_2.a_2.g and mask 1572912. Both use an empty content
                // description.
                r7.m_2.a(uri, "", imgMod, null, null, null, h2.f_2.a_2.b, 0.0f, null, 0, composer, 1572920, 952)
            } else {
                val userImage = user.image
                // isEmpty is an Int flag, not a Boolean: 1 when image is null or has length 0,
                // otherwise 0. Only the zero test below reads it.
                val isEmpty = if (userImage == null || userImage.length == 0) 1 else 0

                if (isEmpty != 0) {
                    composer.startReplaceableGroup(362214223)
                    // The placeholder comes from R.drawable.ic_baseline_person_24 and uses the
                    // same modifier chain and Colors.j() argument as the two image branches.
                    k1_2.a(
                        ob.e_2.o(R.drawable.ic_baseline_person_24, composer), "",
                        d.c_2.h(
                            a1.i_2.p(boxScope.b(h1_2.f(modifier), o1.a_2.a_3.e), v0.f_2.a),
                            (composer.consume(y0.n_2.a_5) as Colors).j()
                        ),
                        null, null, 0.0f, null, composer, 56, 120
                    )
                } else {
                    composer.startReplaceableGroup(362214871)
                    val urlImage = user.image
                    val urlMod = d.c_2.h(
                        a1.i_2.p(boxScope.b(h1_2.f(modifier), o1.a_2.a_3.e), v0.f_2.a),
                        (composer.consume(y0.n_2.a_5) as Colors).j()
                    )
                    r7.m_2.a(urlImage, "", urlMod, null, null, null, h2.f_2.a_2.g, 0.0f, null, 0, composer, 1572912, 952)
                }
            }
            composer.endReplaceableGroup()

            // 4. Back Button
            val backButtonMod = m0.r_2.d(boxScope.b(modifier, o1.a_2.a_3.h), ProfileFormContentAction(navigator, header))
            o1_2.b(da.b_2.l(), "", backButtonMod, 0L, composer, 48, 8)
            d.a_2.f(composer)

            // 5. Form column
            val formModifier = b1.a_2.q(d.a_2.c(modifier, 35, composer, 6, modifier), 15f, 0.0f, 2)
            composer.startReplaceableGroup(-483455358)
            // The form column reuses top but swaps the alignment to o1.a_2.a_3.l, where the outer
            // column used alignmentCenter.
            val columnPolicy2 = p0.m_2.a(top, o1.a_2.a_3.l, composer)
            composer.startReplaceableGroup(-1323940314)
            val density3 = composer.consume(localDensity) as Density
            val layoutDirection3 = composer.consume(localLayoutDirection) as LayoutDirection
            val viewConfiguration3 = composer.consume(localViewConfiguration) as ViewConfiguration
            val measureBlocks3 = h2.s_2.a(formModifier)
            if (composer.applier !is d1.d_2) {
                d1.g_2.b()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(nodeConstructor) else composer.useNode()
            val updater3 = e3.a_2.a(
                composer, composer, "composer", composer, columnPolicy2, setMeasurePolicy, composer, density3, setDensity,
                composer, layoutDirection3, setLayoutDirection, composer, viewConfiguration3, setViewConfiguration,
                composer, "composer", composer
            )
            (measureBlocks3 as k1.b_2).invoke(updater3, composer, 0)

            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(-1163856341)

            // 1.1 Name Field
            val nameModifier = h1_2.g(modifier)
            // Value and error flag are read through ProfileFormKt helpers during composition, so
            // writes to name or nameError cause this field to be emitted again with the new
            // values.
            val nameVal = ProfileFormKt.readName(name)
            val nameErr = ProfileFormKt.readNameError(nameError)

            composer.startReplaceableGroup(1157296644)
            val nameChanged = composer.changed(name)
            var onNameChange = composer.rememberedValue()
            // A new SetStringValueAction is built and stored through composer.updateRememberedValue
            // only when composer.changed(name) is true or composer.rememberedValue() returned
            // Composer.Empty. Otherwise the stored
            // instance is reused across calls. Every other field callback below follows the same
            // rule, each keyed on its own holder.
            if (nameChanged || onNameChange == Composer.Empty) {
                onNameChange = SetStringValueAction(name)
                composer.updateRememberedValue(onNameChange)
            }
            composer.endReplaceableGroup()

            val composableSingletons = ProfileComposables.instance

            // The field receives the current text, the remembered setter, false for the fourth and
            // fifth arguments, the nameLabel content and nameErr. Edits reach name only through
            // onNameChange.
            y2_2.a(
                nameVal, onNameChange as Function1<String, Unit>, nameModifier, false, false, null,
                ProfileComposables.nameLabel as Function2<Composer, Int, Unit>,
                null, null, null, nameErr, null, null, null,
                false, 1, null, null, null, composer, 1573248, 196608, 490424
            )

            composer.startReplaceableGroup(362217314)
            // The spacer and message are emitted only while the flag is true, inside their own
            // group, so showing or hiding the message does not disturb the groups that follow.
            if (ProfileFormKt.readNameError(nameError)) {
                yb.a_2.a(h1_2.h(modifier, 12f), composer, 6)
                ErrorTextKt.ErrorText(yb.a_2.v(R.string.enter_a_valid_name, composer), composer, 0)
            }
            composer.endReplaceableGroup()
            // 12f is the gap used between every field and before every error message in the rest
            // of the form.
            val spacing = 12f
            yb.a_2.a(h1_2.h(modifier, spacing), composer, 6)

            // 1.2 Dealer Code Field (Conditional)
            composer.startReplaceableGroup(362217657)
            // The comparison is an exact, case-sensitive match on "dealer". A role of "Dealer" or
            // a null role does not match, so the dealer code and dealer name fields are shown for
            // it.
            val roleCheck = user.role == "dealer"
            if (!roleCheck) {
                // Bottom Sheet with Dealer List
                BottomSheetFieldKt.BottomSheetField(
                    R.id.dealer_bottom_sheet, ProfileFormKt.readDealerCode(dealerCodeQuery),
                    yb.a_2.v(R.string.linked_dealer_code, composer), ProfileFormKt.readDealerCodeError(dealerCodeError),
                    sheetState, coroutineScope, focusManager, false, ProfileSubmitAction.instance, composer, 103022592, 128
                )

                composer.startReplaceableGroup(362218538)
                if (ProfileFormKt.readDealerCodeError(dealerCodeError)) {
                    yb.a_2.a(h1_2.h(modifier, spacing), composer, 6)
                    ErrorTextKt.ErrorText(yb.a_2.v(R.string.select_a_valid_dealer_code, composer), composer, 0)
                }
                composer.endReplaceableGroup()
                yb.a_2.a(h1_2.h(modifier, spacing), composer, 6)

                // Dealer name field
                val modName = h1_2.g(modifier)
                val valName = ProfileFormKt.readDealerName(dealerName)
                val errName = ProfileFormKt.readDealerNameError(dealerNameError)

                composer.startReplaceableGroup(1157296644)
                val dealerNameChanged = composer.changed(dealerName)
                var onDealerNameChange = composer.rememberedValue()
                if (dealerNameChanged || onDealerNameChange == Composer.Empty) {
                    // TextStateSetterOne writes into dealerName and is remembered with the same
                    // keyed pattern as the name setter.
                    onDealerNameChange = TextStateSetterOne(dealerName)
                    composer.updateRememberedValue(onDealerNameChange)
                }
                composer.endReplaceableGroup()

                val cachedLabelDealer = ProfileComposables.linkedDealerNameLabel

                // The dealer name field passes true as its fifth argument and uses mask 1597824
                // and 490408, where the name and area fields pass false with 1573248 and 490424.
                y2_2.a(
                    valName, onDealerNameChange as Function1<String, Unit>, modName, false, true, null,
                    cachedLabelDealer as Function2<Composer, Int, Unit>, null, null, null, errName, null, null, null,
                    false, 1, null, null, null, composer, 1597824, 196608, 490408
                )

                composer.startReplaceableGroup(362219625)
                if (ProfileFormKt.readDealerNameError(dealerNameError)) {
                    yb.a_2.a(h1_2.h(modifier, spacing), composer, 6)
                    ErrorTextKt.ErrorText(yb.a_2.v(R.string.enter_a_valid_dealer_name, composer), composer, 0)
                }
                composer.endReplaceableGroup()
                yb.a_2.a(h1_2.h(modifier, spacing), composer, 6)
            }
            composer.endReplaceableGroup()

            // This spacer is emitted for every role. With a non-dealer role it follows the 12f
            // after the dealer name block, and with the dealer role it follows the 12f after the
            // name block, so the gap above the division field is 24f either way.
            yb.a_2.a(h1_2.h(modifier, spacing), composer, 6)

            // 1.3 Division Dropdown
            val division = ProfileFormKt.readDivision(selectedDivision)
            // With no division selected, the dropdown shows an empty string, not a placeholder.
            val divName = division?.name ?: ""
            val divLabel = yb.a_2.v(R.string.division, composer)
            val divError = ProfileFormKt.readDivisionError(divisionError)
            val divExpanded = ProfileFormKt.readDivisionMenuOpen(divisionMenuOpen)

            composer.startReplaceableGroup(1157296644)
            // Two remembered callbacks are keyed on the same divisionMenuOpen holder: the
            // SetFlagTrueAction one is passed as the open handler and the SetFlagFalseAction one
            // as the dismiss handler, in that order.
            val divisionOpenChanged = composer.changed(divisionMenuOpen)
            var onDivisionOpen = composer.rememberedValue()
            if (divisionOpenChanged || onDivisionOpen == Composer.Empty) {
                onDivisionOpen = SetFlagTrueAction(divisionMenuOpen)
                composer.updateRememberedValue(onDivisionOpen)
            }
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(1157296644)
            val divisionCloseChanged = composer.changed(divisionMenuOpen)
            var onDivisionClose = composer.rememberedValue()
            if (divisionCloseChanged || onDivisionClose == Composer.Empty) {
                onDivisionClose = SetFlagFalseAction(divisionMenuOpen)
                composer.updateRememberedValue(onDivisionClose)
            }
            composer.endReplaceableGroup()

            // The menu content is built by b1_2.r under key 1546875388 from a
            // DivisionDropdownItems that holds the divisions list, both selection holders and the
            // menu flag, so it can write to selectedDivision, selectedDistrict and
            // divisionMenuOpen.
            ExposedDropdownFieldKt.ExposedDropdownField(
                divName, divLabel, divError,
                divExpanded, onDivisionOpen as Function0<Unit>, onDivisionClose as Function0<Unit>,
                b1_2.r(
                    composer, 1546875388,
                    DivisionDropdownItems(divisions, selectedDivision, selectedDistrict, divisionMenuOpen)
                ) as Function2<Composer, Int, Unit>,
                composer, 1572864
            )

            composer.startReplaceableGroup(362221319)
            if (ProfileFormKt.readDivisionError(divisionError)) {
                yb.a_2.a(h1_2.h(modifier, spacing), composer, 6)
                ErrorTextKt.ErrorText(yb.a_2.v(R.string.please_select_a_division, composer), composer, 0)
            }
            composer.endReplaceableGroup()
            yb.a_2.a(h1_2.h(modifier, spacing), composer, 6)

            // 1.4 District Dropdown
            val district = ProfileFormKt.readDistrict(selectedDistrict)
            val distName = district?.name ?: ""
            val distLabel = yb.a_2.v(R.string.district, composer)
            val distError = ProfileFormKt.readDistrictError(districtError)
            val distExpanded = ProfileFormKt.readDistrictMenuOpen(districtMenuOpen)

            composer.startReplaceableGroup(1157296644)
            val districtOpenChanged = composer.changed(districtMenuOpen)
            var onDistrictOpen = composer.rememberedValue()
            if (districtOpenChanged || onDistrictOpen == Composer.Empty) {
                // The district menu follows the same open and dismiss pattern as the division menu
                // but uses its own classes, OpenMenuAction and CloseMenuAction, on
                // districtMenuOpen.
                onDistrictOpen = OpenMenuAction(districtMenuOpen)
                composer.updateRememberedValue(onDistrictOpen)
            }
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(1157296644)
            val districtCloseChanged = composer.changed(districtMenuOpen)
            var onDistrictClose = composer.rememberedValue()
            if (districtCloseChanged || onDistrictClose == Composer.Empty) {
                onDistrictClose = CloseMenuAction(districtMenuOpen)
                composer.updateRememberedValue(onDistrictClose)
            }
            composer.endReplaceableGroup()

            // DistrictListContent receives selectedDivision but no list of its own, so the
            // district items depend on whichever division is currently held there.
            ExposedDropdownFieldKt.ExposedDropdownField(
                distName, distLabel, distError,
                distExpanded, onDistrictOpen as Function0<Unit>, onDistrictClose as Function0<Unit>,
                b1_2.r(
                    composer, 1160732517,
                    DistrictListContent(selectedDivision, selectedDistrict, districtMenuOpen)
                ) as Function2<Composer, Int, Unit>,
                composer, 1572864
            )

            composer.startReplaceableGroup(362222828)
            if (ProfileFormKt.readDistrictError(districtError)) {
                yb.a_2.a(h1_2.h(modifier, spacing), composer, 6)
                ErrorTextKt.ErrorText(yb.a_2.v(R.string.select_a_valid_district, composer), composer, 0)
            }
            composer.endReplaceableGroup()
            yb.a_2.a(h1_2.h(modifier, spacing), composer, 6)

            // 1.5 Area Field
            val areaModifier = h1_2.g(modifier)
            val areaVal = ProfileFormKt.readArea(area)
            val areaErr = ProfileFormKt.readAreaError(areaError)

            composer.startReplaceableGroup(1157296644)
            val areaChanged = composer.changed(area)
            var onAreaChange = composer.rememberedValue()
            if (areaChanged || onAreaChange == Composer.Empty) {
                onAreaChange = TextStateSetterTwo(area)
                composer.updateRememberedValue(onAreaChange)
            }
            composer.endReplaceableGroup()

            y2_2.a(
                areaVal, onAreaChange as Function1<String, Unit>, areaModifier, false, false, null,
                ProfileComposables.areaLabel as Function2<Composer, Int, Unit>,
                null, null, null, areaErr, null, null, null,
                false, 1, null, null, null, composer, 1573248, 196608, 490424
            )

            composer.startReplaceableGroup(362223731)
            if (ProfileFormKt.readAreaError(areaError)) {
                yb.a_2.a(h1_2.h(modifier, spacing), composer, 6)
                ErrorTextKt.ErrorText(yb.a_2.v(R.string.enter_a_valid_area, composer), composer, 0)
            }
            composer.endReplaceableGroup()
            yb.a_2.a(h1_2.h(modifier, spacing), composer, 6)

            // 1.6 Date Picker Field
            val dateModifier = m0.r_2.d(h1_2.g(modifier), ShowPickerDialogAction(context, date))
            val dateVal = ProfileFormKt.readDate(date)
            val textStyleCompanion = p2.x_2.d
            val colorCompanion = t1.t_2.b
            val textColor = t1.t_2.c
            // The text style sets only textColor, and mask 262142 covers the remaining arguments.
            val tStyle = p2.x_2(textColor, 0L, null, null, null, 0L, null, null, 0L, 262142)
            val dateErr = ProfileFormKt.readDateError(dateError)

            // Indicator colors switch to the error color while the date is invalid
            val colorDefaults: k5_2
            val indicatorColor: Long
            val secondaryColor: Long
            val colorMask: Int
            // The error branch passes errorColor both as indicatorColor and as secondaryColor with
            // mask 2064279. The normal branch passes defaultColor with secondaryColor 0L and mask
            // 2097055. For example, with dateError true, c receives 0, errorColor, errorColor,
            // errorColor, errorColor, 0.
            if (ProfileFormKt.readDateError(dateError)) {
                composer.startReplaceableGroup(362225298)
                colorDefaults = k5_2.a
                indicatorColor = ThemeColors.errorColor
                secondaryColor = indicatorColor
                colorMask = 2064279
            } else {
                composer.startReplaceableGroup(362225766)
                colorDefaults = k5_2.a
                indicatorColor = ThemeColors.defaultColor
                secondaryColor = 0L
                colorMask = 2097055
            }
            val text3Colors = colorDefaults.c(
                0L, secondaryColor, indicatorColor, indicatorColor, secondaryColor, 0L, composer, colorMask
            )
            // This single end closes whichever of the two branch groups was opened above, so both
            // branches must keep opening exactly one group.
            composer.endReplaceableGroup()

            // The date field is the only field given tStyle and text3Colors, which is why its
            // masks, 1575984 and 228240, differ from the other text fields.
            y2_2.a(
                dateVal, EmptyStringConsumer.instance, dateModifier, false, false, tStyle,
                ProfileComposables.dateOfBirthLabel as Function2<Composer, Int, Unit>,
                null, null, null, dateErr, null, null, null,
                false, 1, null, null, text3Colors, composer, 1575984, 196608, 228240
            )

            composer.startReplaceableGroup(362226054)
            if (ProfileFormKt.readDateError(dateError)) {
                yb.a_2.a(h1_2.h(modifier, spacing), composer, 6)
                ErrorTextKt.ErrorText(yb.a_2.v(R.string.select_a_valid_date, composer), composer, 0)
            }
            composer.endReplaceableGroup()
            // 50f is used twice: for the spacer above the button and as the argument to h1_2.h in
            // the button modifier.
            val buttonSpacing = 50f
            yb.a_2.a(h1_2.h(modifier, buttonSpacing), composer, 6)

            // 1.7 Submit Button
            val btnModifier = h1_2.h(h1_2.g(modifier), buttonSpacing)
            // The button colors are derived from Colors.h() of the consumed theme colors, with
            // masks 32768 and 14.
            val btnColor = y0.h_2.a.a((composer.consume(y0.n_2.a_5) as Colors).h(), composer, 32768, 14)
            // The enabled flag is read from isUpdateEnabled, and the same holder is also given to
            // SaveProfileAction, so the click handler can change the state that gates the button.
            val btnEnabled = ProfileFormKt.readUpdateEnabled(isUpdateEnabled)

            // SaveProfileAction is created anew on every pass rather than remembered like the
            // field callbacks, so it always holds the holders and objects current for that pass.
            y0.l_2.a(
                SaveProfileAction(
                    user, coroutineScope, name, selectedDivision, selectedDistrict, date, nameError, divisionError,
                    districtError, dateError, selectedDealer, imageUri, area, profileScreenViewModel, context,
                    navigator, isUpdateEnabled, dealerCodeQuery, dealerName, dealerCodeError, dealerNameError
                ),
                btnModifier,
                btnEnabled, null, null, null, null,
                btnColor,
                null, ProfileComposables.submitButtonContent as Function3<Any?, Composer, Int, Unit>,
                composer, 805306416, 376
            )

            // This closing spacer reuses topPadding, giving 20f under the button to match the
            // page's top offset.
            yb.a_2.a(h1_2.h(modifier, topPadding), composer, 6)

            // Close the form column, the header box and the outer column
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        return Unit
    }
}
