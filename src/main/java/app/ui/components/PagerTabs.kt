/*
 * Builds a tab row bound to a pager: each title in the list becomes a tab whose selection,
 * indicator position and text color follow the pager's current page. Clicking a tab launches an
 * animated scroll to that page, so the pager state stays the single source of which tab is
 * selected.
 */
package app.ui.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset

@OptIn(ExperimentalPagerApi::class)
@Composable
fun PagerTabRow(pagerState: PagerState, list: List<String>) {

    // The scope is remembered across recompositions and cancelled when the row leaves composition,
    // so a scroll still running then stops with it.
    val scope = rememberCoroutineScope()

    // A tab's index is its position in the list, so the list order must match the pager's page
    // order; e.g. clicking the third title scrolls to page 2.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        backgroundColor = MaterialTheme.colors.background,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                height = 2.dp,
                color = MaterialTheme.colors.primary,
            )
        },
        tabs = {

            list.forEachIndexed { index, title ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = ScrollToPageClick(scope, pagerState, index),
                    text = {
                        TabTitle(title, pagerState, index)
                    }
                )
            }
        }
    )

}
