package zenleto.ui

import androidx.compose.material.ModalBottomSheetState

/**
 * Same body as hideSheet(), under a separate name.
 */
suspend fun ModalBottomSheetState.dismissSheet() {
    hide()
}
