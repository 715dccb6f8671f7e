/*
 * Lays out the loyalty tab as a centred total of scanned points, an optional chip showing the
 * selected date, a divider and a lazily built list of history cards. The chip appears only while
 * viewModel.getSelectedDate() returns a non-empty string, and tapping it passes an empty string to
 * setSelectedDate, after which the chip stays hidden for as long as the getter returns an empty
 * string. The list is filled by the HistoryListBuilder extension, which hands each index to
 * LoyaltyHistoryItemContent to render one card followed by a divider.
 */
package app.ui.history

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.network.data.history.HistoryItem
import bd.com.nipponpaint.bondhuapp.network.data.history.Loyalty
import bd.com.nipponpaint.bondhuapp.ui.screens.history.HistoryViewModel
import theme.AppTypography
import theme.DividerColor
import theme.TitleColor
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

/**
 * loyalty only supplies the headline total, while historyItems is rendered in the order given.
 */
@Composable
fun LoyaltySummaryContent(
    loyalty: Loyalty?,
    viewModel: HistoryViewModel,
    historyItems: List<HistoryItem>
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(R.string.total_scanned_points),
            modifier = Modifier.fillMaxWidth(),
            color = TitleColor,
            textAlign = TextAlign.Center,
            style = AppTypography.caption
        )
        Spacer(modifier = Modifier.height(4.dp))
        // A missing loyalty object or a null total shows 0 rather than the text null, so loyalty =
        // null displays "0".
        Text(
            text = (loyalty?.total ?: 0).toString(),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.onBackground,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = AppTypography.h2
        )
        Spacer(modifier = Modifier.height(20.dp))
        // getSelectedDate is read twice, here for the check and again for the chip text. An empty
        // string skips the whole chip Row, so the divider then follows the total directly.
        if (!viewModel.getSelectedDate().isEmpty())
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
            ) {
                // Tapping the chip clears the active date filter
                Row(
                    modifier = Modifier
                        .height(25.dp)
                        .background(MaterialTheme.colors.primary, RoundedCornerShape(4.dp))
                        .clickable { viewModel.setSelectedDate("") },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The text has start padding only, and the trailing spacer after the icon
                    // supplies the matching gap on the right.
                    Text(
                        text = viewModel.getSelectedDate(),
                        modifier = Modifier
                            .padding(start = 10.dp, top = 3.dp, bottom = 3.dp)
                            .fillMaxHeight()
                            .align(Alignment.CenterVertically),
                        color = MaterialTheme.colors.onPrimary,
                        textAlign = TextAlign.Center,
                        style = AppTypography.caption
                    )
                    // The empty contentDescription gives the close icon no spoken label, and the
                    // clickable parent row is what reacts to the tap.
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = "",
                        modifier = Modifier
                            .size(15.dp)
                            .fillMaxHeight()
                            .align(Alignment.CenterVertically),
                        tint = MaterialTheme.colors.onPrimary
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                }
            }
        Divider(color = DividerColor, thickness = 1.dp)
        // LazyColumn composes rows only as they scroll into view, so long histories are not all
        // built at once.
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            HistoryListBuilder(historyItems)
        }
    }
}

/**
 * Registers one item per history entry by position, so an empty list adds no rows and each row
 * receives its index into items.
 */
fun LazyListScope.HistoryListBuilder(items: List<HistoryItem>) {
    items(items.size) {
        LoyaltyHistoryItemContent(items, it)
    }
}

@Composable
fun LazyItemScope.LoyaltyHistoryItemContent(items: List<HistoryItem>, it: Int) {
    // type is fixed to "loyalty" for every card this list builds. items[it] stays in range because
    // the index comes from items(items.size), which runs from 0 up to size minus one.
    HistoryItemCard(item = items[it], type = "loyalty")
    // A full-width divider follows every card, including the last one.
    Divider(modifier = Modifier.fillMaxWidth(), color = DividerColor, thickness = 1.dp)
}
