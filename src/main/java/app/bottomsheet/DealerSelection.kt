/*
 * Shows a dealer picker inside a padded column: a bold title row with a close icon that calls
 * onClose, a divider, then a lazy list with one entry per dealer. The current choice is kept in
 * remembered state holding the selected dealer's id, or -1 when there is none. Every list entry
 * comes from one DealerItem built from the dealer list, that state and onDealerSelected, and is
 * called with the lazy item scope and the entry's index.
 */
package app.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Dealer
import theme.TextColor
import theme.Typography

/**
 * The dealer picker of a bottom sheet: a header with a close icon, then one row per dealer with
 * the selected one marked.
 */
@Composable
fun DealerSelection(
    dealers: List<Dealer>,
    selectedDealer: Dealer?,
    onDealerSelected: (Dealer) -> Unit,
    onClose: () -> Unit,
) {
    // Keyed on selectedDealer, so a new dealer from the caller throws away any local pick and
    // reseeds the id.
    val selection = remember(selectedDealer) { mutableStateOf(selectedDealer?.id ?: -1) }
    Column(modifier = Modifier.padding(horizontal = 15.dp, vertical = 20.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.select_dealer),
                modifier = Modifier.weight(1f),
                color = TextColor,
                fontWeight = FontWeight.Bold,
                style = Typography.h5,
            )
            Image(
                painter = painterResource(id = R.drawable.ic_close_2),
                contentDescription = stringResource(R.string.close),
                modifier = Modifier.clickable { onClose() },
            )
        }
        Divider(modifier = Modifier.padding(top = 15.dp))
        // Built once per composition and reused for every index, so all rows read and write the
        // same selection state.
        val item = DealerItem(dealers, selection, onDealerSelected)
        LazyColumn {
            // Rows are addressed by position with no key, so index 0 is always the first dealer of
            // the current list.
            items(dealers.size) { index -> item(this, index) }
        }
    }
}
