/*
 * A LazyListScope content block written as a class. Invoking it on a scope adds one claim row per
 * entry of the shared claims list, each with an empty click handler.
 */
package zenleto.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim.ZenleTo

class ClaimItemsContent(
    private val claims: MutableState<List<ZenleTo>>,
) : Function1<LazyListScope, Unit> {
    /**
     * The items have no keys, so they are tracked by position; removing a claim shifts the state
     * of the rows after it.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        // The count is read once here, but each item reads the list again by index when it is
        // composed.
        lazyListScope.items(claims.value.size) { index ->
            ZenleToItem(claims.value[index], onItemClicked = {})
            // Every item gets a 12dp gap below it, the last one included.
            Spacer(Modifier.height(12.dp))
        }
    }
}
