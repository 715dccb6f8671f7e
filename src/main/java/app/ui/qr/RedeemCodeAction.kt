/*
 * Picks the redeem request by codeDetails.type and collects its flow with a matching collector,
 * which shows loading, toggles isSubmitEnabled and navigates as results arrive.
 */
package app.ui.qr

import android.content.Context
import androidx.compose.runtime.MutableState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import bd.com.nipponpaint.bondhuapp.network.data.qr.CodeDetailsData
import bd.com.nipponpaint.bondhuapp.ui.screens.qr.ScanQrViewModel

suspend fun RedeemCodeAction(
    codeDetails: CodeDetailsData,
    viewModel: ScanQrViewModel,
    codeState: MutableState<String>,
    context: Context,
    navigator: DestinationsNavigator?,
    isSubmitEnabled: MutableState<Boolean>
) {
    // Only ICAN and LOYALTY trigger a request. Any other type returns without calling the
    // repository or touching loading state.
    if (codeDetails.type == "ICAN") {
        viewModel.repository.redeemCode(codeState.value).collect(
            RedeemResultCollector(context, navigator, isSubmitEnabled)
        )
    } else if (codeDetails.type == "LOYALTY") {
        // Unlike the ICAN branch, a failure here also opens the result screen with its error flag
        // set.
        viewModel.repository.redeemLoyaltyCode(codeState.value).collect(
            BaseResponseCollector(context, navigator, isSubmitEnabled)
        )
    }
}
