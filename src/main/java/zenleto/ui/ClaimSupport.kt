/*
 * Two helpers for the claim screens. One draws a row that reads a claim by index from the shared
 * list state. The other switches the shared sheet id to the SKU sheet and then shows the sheet.
 */
package zenleto.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim.ZenleTo
import bd.com.nipponpaint.bondhuapp.network.data.product_sku.ProductData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Small pieces the claim screens share.

/** A painter's claim row, with the gap below it. */
@Composable
fun LazyItemScope.ClaimListItem(claims: MutableState<List<ZenleTo>>, index: Int) {
    // index must lie within the list; the trailing lambda is an empty click handler.
    ZenleToItem(claims.value[index]) {}
    Spacer(Modifier.height(12.dp))
}

/** Shows the SKU sheet. */
@OptIn(ExperimentalMaterialApi::class)
fun openAddSkuSheet(scope: CoroutineScope, sheetId: MutableState<Int?>, sheetState: ModalBottomSheetState) {
    // The id is set before show is launched, so anything reading it sees the SKU sheet before the
    // sheet animates in.
    sheetId.value = R.id.sku_bottom_sheet
    scope.launch { sheetState.show() }
}
