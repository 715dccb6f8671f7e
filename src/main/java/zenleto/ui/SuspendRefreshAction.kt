package zenleto.ui

import androidx.compose.material.ModalBottomSheetState

/**
 * Same body as refresh(), under a separate name.
 */
suspend fun ModalBottomSheetState.refreshAction() {
    hide()
}
