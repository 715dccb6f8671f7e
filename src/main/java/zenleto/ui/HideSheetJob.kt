/*
 * Wraps a sheet state so that a coroutine can hide the modal bottom sheet by calling this object
 * as a suspend function.
 */
package zenleto.ui

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

class HideSheetJob(
    private val sheetState: ModalBottomSheetState
) {
    /**
     * The operator form lets a coroutine run the job as job(scope).
     */
    suspend operator fun invoke(context: CoroutineScope) {
        sheetState.hide()
    }
}
