/*
 * Draws one card of the dealer's claim list, read by index from the shared list state, and follows
 * it with a 12 dp gap. Accept and reject each launch a coroutine in the caller's scope. That
 * coroutine runs approveClaimCoroutine or rejectClaimCoroutine with the same view model, context
 * and busy flag, so both actions write one shared busy state.
 */
package zenleto.ui

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim.ZenleTo
import bd.com.nipponpaint.bondhuapp.ui.screens.loyalty_claim.ZenleToViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun LazyItemScope.DealerClaimItemContent(
    index: Int,
    claim: MutableState<List<ZenleTo>>,
    claimCoroutineScope: CoroutineScope,
    viewModel: ZenleToViewModel,
    ctx: Context,
    busy: MutableState<Boolean>,
) {
    // index must be valid for the claim list.
    val item = claim.value[index]
    // Each lambda's claim parameter shadows the list state, so the card's own claim is what gets
    // sent.
    ZenleToCard(
        claim = item,
        onItemClicked = {},
        onAcceptClicked = { claim ->
            claimCoroutineScope.launch {
                // Each tap launches its own coroutine, so repeated taps send repeated status
                // requests.
                approveClaimCoroutine(viewModel, claim, ctx, busy)
            }
        },
        onRejectClicked = { claim ->
            claimCoroutineScope.launch {
                // Mirrors the accept path and differs only in the function it calls.
                rejectClaimCoroutine(viewModel, claim, ctx, busy)
            }
        }
    )
    Spacer(modifier = Modifier.height(12.dp))
}
