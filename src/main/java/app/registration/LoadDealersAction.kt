package app.registration

import launcher.CoroutineLauncher
import scopes.TaskScope
import widgets.DealerRepository

/**
 * Launches [LoadDealersCoroutine] in [scope].
 */
internal class LoadDealersAction(
    private val scope: TaskScope,
    private val repository: DealerRepository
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
