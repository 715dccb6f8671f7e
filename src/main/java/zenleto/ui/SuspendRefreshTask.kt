package zenleto.ui

import androidx.compose.material.ModalBottomSheetState

/**
 * Suspends the caller for as long as m() runs.
 */
suspend fun ModalBottomSheetState.refresh() {
    hide()
}
