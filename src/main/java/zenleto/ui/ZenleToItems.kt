package zenleto.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim.ZenleTo

/** Item content of the loyalty-claim list: one claim followed by a 12dp gap. */
fun zenleToItemContent(
    claims: MutableState<List<ZenleTo>>
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    ZenleToItem(claims.value[index], {})
    Spacer(modifier = Modifier.height(12.dp))
}
