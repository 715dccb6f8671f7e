/*
 * Builds lazy list content as a function object, emitting one ClaimListItem for each entry in the
 * shared claim list.
 */
package zenleto.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim.ZenleTo

class ClaimListContent(val claimList: MutableState<List<ZenleTo>>) : Function1<LazyListScope, Unit> {
  override fun invoke(scope: LazyListScope) {
    // Each item gets the shared state and its index rather than the element itself.
    scope.items(claimList.value.size) { index ->
      ClaimListItem(claimList, index)
    }
  }
}
