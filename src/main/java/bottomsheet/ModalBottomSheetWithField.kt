package bottomsheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

/** The app's field that opens a bottom sheet, with the argument names the add-claim form uses. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalBottomSheetWithField(
    testTag: Int,
    value: String,
    label: String,
    isError: Boolean,
    bottomSheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    focus: FocusManager,
    onListItemClick: (Int) -> Unit,
) = app.bottomsheet.ModalBottomSheetWithField(testTag, value, label, isError, bottomSheetState, coroutineScope, focus, onOpenClick = onListItemClick)
