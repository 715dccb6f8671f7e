/*
 * A click handler that reads the form's shared MutableState values when the tap happens, so the
 * current dealer code and product list are sent. The repository returns a flow of ApiResult
 * values, and each one becomes a loading overlay, a toast or a state change that other composables
 * observe.
 */
package zenleto.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.network.api.ApiResult
import app.util.AppUtils
import bd.com.nipponpaint.bondhuapp.network.data.BaseResponse
import bd.com.nipponpaint.bondhuapp.network.data.product_sku.ProductData
import bd.com.nipponpaint.bondhuapp.ui.screens.loyalty_claim.ZenleToViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The add-claim form's submit: without a dealer it shows the dealer error; else it sends the claim
 * for the chosen products, toasts the server's message and, on success, marks the claim sent.
 */
class SubmitClaimAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val viewModel: ZenleToViewModel,
    private val dealerCode: MutableState<String>,
    private val selectedSkus: MutableState<List<ProductData>>,
    private val showDealerError: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The error flag is rewritten on every tap, so a later tap with a dealer code set clears
        // an earlier error.
        showDealerError.value = dealerCode.value.isEmpty()
        if (showDealerError.value) return
        scope.launch {
            // Loading shows the overlay, and only Success or Error hides it again, so the overlay
            // closes only when the flow emits a final result.
            viewModel.repository.submitClaim(dealerCode.value, selectedSkus.value).collect { result ->
                when (result) {
                    is ApiResult.Loading -> AppUtils.showLoading(context)
                    is ApiResult.Success -> {
                        AppUtils.hideLoading(context)
                        (result.data as BaseResponse).message?.let { AppUtils.showToast(context, it) }
                        // This flag in the view model is how observers learn that the submission
                        // succeeded.
                        viewModel.claimSubmitted.value = true
                    }
                    is ApiResult.Error -> {
                        AppUtils.hideLoading(context)
                        AppUtils.showToast(context, result.exception.message)
                        // An unauthorized answer also signs the user out after the toast.
                        if (result.unauthorized) AppUtils.signOut(context, false)
                    }
                }
            }
        }
    }
}
