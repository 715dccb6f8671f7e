/*
 * Lays out the home screen in one padded column: a heading, a horizontal row of four shortcuts, a
 * divider, a header row, and a vertical list of recent claim entries. Each shortcut is drawn by
 * GridItemRow, which forwards its click to onItemSelected. The claim list shows one
 * CachedContentHolder entry per element of a fixed five-string list, and the strings themselves
 * are never shown.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.ui.data.HomeGridItem
import theme.AppFonts
import theme.OtpColors
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * The dealer's home: the four service shortcuts, then the recent claim list.
 */
@Composable
fun HomeScreen(
    navController: DestinationsNavigator? = null,
    onItemSelected: (HomeGridItem) -> Unit,
) {
        // Rebuilt on each recomposition because stringResource needs a composable context; list
        // order sets the shortcut order and makes the last entry the one without a trailing
        // divider.
        val gridItems = listOf(
            HomeGridItem(
                R.id.scan_qr,
                stringResource(R.string.scan_qr),
                R.drawable.ic_scan_qr
            ),
            HomeGridItem(
                R.id.history,
                stringResource(R.string.history_smaller),
                R.drawable.ic_order_history
            ),
            HomeGridItem(
                R.id.claim,
                stringResource(R.string.claim),
                R.drawable.ic_claim
            ),
            HomeGridItem(
                R.id.program_details,
                stringResource(R.string.program_details),
                R.drawable.ic_program_details
            ),
        )

        // === RECENT CLAIM SECTION in a LazyColumn (vertical) ===
        val dataList = listOf("data1", "data2", "data3", "data4", "data5")

        // Plain empty Modifier; each child chain starts here, so children do not inherit the outer
        // column's padding or background.
        val modifier = Modifier
        val smallSpacing = 15f
        val largeSpacing = 20f
        // Padding is applied before background, so the background fills only the area inside the
        // 15 dp horizontal and 20 dp vertical padding.
        val columnModifier = modifier.fillMaxSize()
            .padding(horizontal = smallSpacing.dp, vertical = largeSpacing.dp)
            .background(MaterialTheme.colors.background)

        // Outer column holding the whole screen
        Column(columnModifier) {
        // Used twice: above the heading and between the heading and the shortcut row.
        val headerSpacing = 28f
        Spacer(modifier.height(headerSpacing.dp))
        val textColor = OtpColors.textColor
        Text(
            stringResource(R.string.explore_service), modifier.fillMaxWidth(), textColor, 12.sp, textAlign = TextAlign.Start
        )

        // Horizontal row of grid items
        Spacer(modifier.height(headerSpacing.dp))
        LazyRow(
            modifier,
            horizontalArrangement = Arrangement.spacedBy(largeSpacing.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Indices 0 to 3; each lazy item holds GridItemRow's column together with its divider.
            items(gridItems.size) { index -> GridItemRow(gridItems, onItemSelected, index) }
        }
        Spacer(modifier.height(18.dp))
        Divider()
        Spacer(modifier.height(smallSpacing.dp))

        // Header Row with "Recent Claim List" and "See All"
        Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        val typography = AppFonts.typography
        Text(stringResource(R.string.recent_claim_list), color = textColor, style = typography.overline)

        // "See All" at right side, pushed there by a weighted spacer
        Spacer(modifier.weight(1f))
        Text(stringResource(R.string.see_all), color = textColor, style = typography.overline)
        }

        // Add some spacing between the header and list
        Spacer(modifier.height(12.dp))
        Divider(modifier.height(0.5.dp))
        LazyColumn(modifier.fillMaxWidth()) {
                // Only the count is used, so five identical entries appear whatever the strings
                // hold.
                val numItems = dataList.size
                // The shared lambda ignores its index argument and always draws RecentClaimItem
                // with null and a no-op callback, followed by a divider.
                items(numItems, itemContent = CachedContentHolder.content)
        }
        }
}
