/*
 * Sends a "reject" action for one claim through the view model's repository and handles each
 * ApiResult the flow emits. Loading shows the progress indicator, Success hides it and flips busy,
 * and Error hides it, shows any server message and signs out when the result is unauthorized.
 */
package zenleto.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.network.api.ApiResult
import app.util.hideLoading
import app.util.signOut
import app.util.showLoading
import app.util.showToast
import bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim.ZenleTo
import bd.com.nipponpaint.bondhuapp.ui.screens.loyalty_claim.ZenleToViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun rejectClaimCoroutine(
    viewModel: ZenleToViewModel,
    claim: ZenleTo?,
    ctx: Context,
    busy: MutableState<Boolean>,

) {
    // A null claim still makes the call, with id -1.
    val id = claim?.id ?: -1
    viewModel.repository.submitLoyaltyAction(id, "reject")
        .collectLatest { result ->
            when (result) {
                is ApiResult.Loading -> {
                    ctx.showLoading()
                }

                is ApiResult.Success -> {
                    ctx.hideLoading()
                    // This toggles the flag rather than assigning true, so every successful
                    // rejection changes busy's value.
                    busy.value = !busy.value
                }


                is ApiResult.Error -> {
                    ctx.hideLoading()
                    result.errorBody?.message?.let {
                        ctx.showToast(it)
                    }
                    if (result.unauthorized) {
                        ctx.signOut(false)
                    }
                }
            }
        }
}
