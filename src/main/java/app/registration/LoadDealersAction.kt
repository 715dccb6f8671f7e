package app.registration

import launcher.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState

/**
 * Launches [LoadDealersCoroutine] in [scope].
 */
internal class LoadDealersAction(
    private val scope: CoroutineScope,
    private val repository: ModalBottomSheetState
) : () -> Unit {
    /**
     * Passed to DealerSelection as reloadData, so the picker's reload triggers this launch.
     */
    override fun invoke() {

        CoroutineLauncher.launchTask(
            scope = scope,
            block = LoadDealersCoroutine(repository)
        )

    }


}
