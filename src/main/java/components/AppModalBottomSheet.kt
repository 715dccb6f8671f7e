package components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import app.bottomsheet.ModalBottomSheet

/** The app's modal bottom sheet, under the name the add-claim screen calls it. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AppModalBottomSheet(state: ModalBottomSheetState, sheet: @Composable () -> Unit, content: @Composable () -> Unit) =
    ModalBottomSheet(state, sheet, content)
