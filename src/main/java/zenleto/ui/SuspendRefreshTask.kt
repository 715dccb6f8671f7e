package zenleto.ui

import androidx.compose.material.ModalBottomSheetState

/**
 * Suspends the caller for as long as hide() runs.
 */
suspend fun ModalBottomSheetState.hideSheet() {
    hide()
}
