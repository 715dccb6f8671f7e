package app.registration

import scopes.TaskScope
import widgets.DealerRepository

/**
 * Coroutine body that hides the bottom sheet through [DealerRepository.hide].
 */
internal class LoadDealersCoroutine(
    private val repository: DealerRepository
) : suspend (TaskScope) -> Unit {
    /**
     * Runs as the body of the task that LoadDealersAction launches.
     */
    override suspend fun invoke(scope: TaskScope) {

        repository.hide()
    }
}
