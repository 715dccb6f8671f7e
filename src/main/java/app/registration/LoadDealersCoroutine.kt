package app.registration

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

/**
 * Coroutine body that hides the bottom sheet through [ModalBottomSheetState.hide].
 */
internal class LoadDealersCoroutine(
    private val repository: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs as the body of the task that LoadDealersAction launches.
     */
    override suspend fun invoke(scope: CoroutineScope) {

        repository.hide()
    }
}
