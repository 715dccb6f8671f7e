package zenleto.ui

import kotlinx.coroutines.CoroutineScope
import y0.v2_2

class RefreshLoyaltyClaimsJob(
    private val state: v2_2
) {
    /**
     * The operator form lets a coroutine run the job as job(scope).
     */
    suspend operator fun invoke(context: CoroutineScope) {
        state.hide()
    }
}
