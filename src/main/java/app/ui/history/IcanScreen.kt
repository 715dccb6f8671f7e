/*
 * Renders the scanned-amount history for an Ican: a centred caption with a bold total, an optional
 * chip showing the date held by HistoryViewModel, then a divided list of rows drawn by
 * HistoryItemCard. The list and the total come only from the ican argument, while the chip reads
 * and clears the view model's selected date, so the two sources do not depend on each other inside
 * this function. A null ican gives a zero total and an empty list instead of failing.
 */
package app.ui.history

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.network.data.history.Ican
import bd.com.nipponpaint.bondhuapp.ui.screens.history.HistoryViewModel
import androidx.compose.foundation.layout.Spacer
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import theme.AppFonts
import theme.OtpColors
import theme.ScreenScaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

@Composable
fun IcanScreen(
    navController: DestinationsNavigator? = null,
    ican: Ican? = null
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so other
    // composables calling it under the same owner share this instance and its selected date.
    val historyViewModel: HistoryViewModel = viewModel()
    // A null ican, or a null list, falls back to an empty list, so the LazyColumn below simply
    // renders no rows.
    val historyItems = ican?.icanList ?: emptyList()
    ScreenScaffold {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.background
        ){
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                Spacer(Modifier.height(20.dp))
                Text(
                    text = stringResource(R.string.total_scanned_amount),
                    modifier = Modifier.fillMaxWidth(),
                    color = OtpColors.labelText,
                    textAlign = TextAlign.Center,
                    style = AppFonts.typography.caption
                )
                Spacer(Modifier.height(4.dp))
                // A null ican or null total prints 0.0; otherwise the value goes in through its
                // toString, so no thousands separators or rounding are applied to the amount.
                Text(
                    text = "৳ ${ ican?.total ?: 0.0 }",
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.onBackground,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = AppFonts.typography.h2
                )
                Spacer(Modifier.height(20.dp))
                // Active filter chip; clicking it clears the filter
                if (historyViewModel.getSelectedDate().isNotEmpty()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 15.dp)
                    ) {
                        // A tap anywhere on the chip, text or icon, sets the selected date to an
                        // empty string, which fails the isNotEmpty check above and drops the chip
                        // on the next composition.
                        Row(
                            modifier = Modifier
                                .height(25.dp)
                                .background(MaterialTheme.colors.primary, RoundedCornerShape(4.dp))
                                .clickable { historyViewModel.setSelectedDate("") },
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The label re-reads the date from the view model instead of caching
                            // it, so it shows whatever date is current when the screen composes.
                            Text(
                                text = historyViewModel.getSelectedDate(),
                                modifier = Modifier
                                    .padding(start = 10.dp, top = 3.dp, bottom = 3.dp)
                                    .fillMaxHeight()
                                    .align(Alignment.CenterVertically),
                                color = MaterialTheme.colors.onPrimary,
                                textAlign = TextAlign.Center,
                                style = AppFonts.typography.caption
                            )
                            // The icon has no click handler of its own; the tap is handled by the
                            // enclosing Row.
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = "",
                                modifier = Modifier
                                    .size(15.dp)
                                    .fillMaxHeight()
                                    .align(Alignment.CenterVertically),
                                tint = MaterialTheme.colors.onPrimary
                            )
                            // The trailing spacer mirrors the 10 dp start padding on the text, so
                            // the chip has the same inset on both sides.
                            Spacer(Modifier.width(10.dp))
                        }
                    }
                }
                // This divider is drawn whether or not the chip is shown, so it always separates
                // the header from the list.
                Divider(
                    color = OtpColors.divider,
                    thickness = 1.dp
                )
                LazyColumn(
                    modifier = Modifier.fillMaxWidth()
                ){
                    // Items are addressed by index with no key, so each row is tied to its
                    // position in historyItems.
                    items(historyItems.size) { index ->
                        val item = historyItems[index]
                        // Every row passes the same fixed type "token" to HistoryItemCard,
                        // whatever the item holds.
                        HistoryItemCard(item = item, type = "token")
                        // Each row is followed by its own divider, including the last one, so the
                        // list ends with a line.
                        Divider(
                            modifier = Modifier.fillMaxWidth(),
                            color = OtpColors.divider,
                            thickness = 1.dp
                        )
                    }
                }
            }
        }
    }
}
