// The dealer field that opens a bottom sheet, as the profile form's compiled code calls it with its
// composer.
package bottomsheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusManager
import app.bottomsheet.ModalBottomSheetWithField
import d1.withComposer
import kotlinx.coroutines.CoroutineScope

/**
 * ModalBottomSheetState is an experimental Material API, so the opt-in covers the whole object.
 */
@OptIn(ExperimentalMaterialApi::class)
object BottomSheetFieldKt {
    /**
     * Hands every argument to ModalBottomSheetWithField and runs it with the caller's composer
     * through withComposer, which invokes it with 0 as its changed value.
     */
    fun BottomSheetField(
        id: Int, value: String, label: String, isError: Boolean, sheetState: ModalBottomSheetState, scope: CoroutineScope,
        focusManager: FocusManager, expanded: Boolean, onOpenClick: (Int) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = withComposer(composer) {
        ModalBottomSheetWithField(id, value, label, isError, sheetState, scope, focusManager, expanded, onOpenClick)
    }
}
