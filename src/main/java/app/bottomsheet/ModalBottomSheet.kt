/*
 * Wraps Material's modal bottom sheet for two uses. ModalBottomSheet draws the screen content
 * under a sheet whose visibility is set by a caller-owned ModalBottomSheetState.
 * ModalBottomSheetWithField draws a read-only dropdown-style field covered by a transparent
 * button. A tap on it reports sheetId through onOpenClick, shows the sheet, then clears focus. The
 * field opens whatever sheet its state controls, so passing the same state to both composables
 * ties the field to the sheet hosted by ModalBottomSheet.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sheet content and screen content are slots, so one layout can host whatever body the caller
 * swaps in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalBottomSheet(
    bottomSheetState: ModalBottomSheetState,
    bottomSheetBody: @Composable () -> Unit,
    screenContent: @Composable () -> Unit
) {
    // Only the top corners are rounded (16 dp), because the sheet rises from the bottom edge of
    // the screen.
    ModalBottomSheetLayout(
        sheetContent = { bottomSheetBody() },
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
        sheetBackgroundColor = MaterialTheme.colors.background
    ) {
        // Drawn behind the sheet, and covered by the layout's scrim while the sheet is visible.
        screenContent()
    }
}

/**
 * The trailing arrow follows bottomSheetState.isVisible, so it flips whenever the shared sheet is
 * visible, even if another field opened it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalBottomSheetWithField(
    sheetId: Int,
    value: String,
    label: String,
    isError: Boolean,
    bottomSheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    focusManager: FocusManager,
    expanded: Boolean = false,
    onOpenClick: (Int) -> Unit,
) {
    // The Box stacks the button on top of the field, and the button is made 10 dp taller than the
    // field's minimum height so that it covers it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.CenterStart),
        contentAlignment = Alignment.CenterStart
    ) {
        // Read-only, and input is ignored. The shown text changes only when the caller passes a
        // new value. isError switches on the error styling.
        OutlinedTextField(
            value = value,
            onValueChange = { },
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            textStyle = TextStyle(color = MaterialTheme.colors.onBackground, fontSize = 20.sp),
            label = {
                Text(text = label)
            },
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = bottomSheetState.isVisible)
            },
            isError = isError
        )
        // show() is a suspend function, so it is launched in the caller's scope rather than called
        // from the click handler.
        val openBottomSheet: () -> Unit = {
            coroutineScope.launch {
                // Runs before the animation starts, so the caller can set up sheet content for
                // sheetId first.
                onOpenClick(sheetId)
                if (expanded) {
                    bottomSheetState.show()
                } else {
                    bottomSheetState.show()
                }
                // show() suspends until the sheet animation ends, so focus is cleared only after
                // the sheet has opened, and forced even if a focused child refuses.
                focusManager.clearFocus(force = true)
            }
        }

        // Transparent button laid over the read-only field so that a tap opens the sheet.
        Button(
            onClick = openBottomSheet,
            modifier = Modifier
                .fillMaxWidth()
                .height(TextFieldDefaults.MinHeight + 10.dp)
                .align(Alignment.CenterEnd),
            elevation = null,
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent)
        ) {
        }
    }
}
