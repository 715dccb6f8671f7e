/*
 * Fetches the history report for the view model's selected date and shows it as two swipeable
 * pages. HistoryScreen remembers the pager state and a HistoryData holder. It collects the report
 * into that holder through HistoryLoadCollector and hands both to HistoryScreenContent.
 * HistoryPager maps page 0 to the loyalty part and page 1 to the ican part of whatever the holder
 * has.
 */
package app.ui.history

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import bd.com.nipponpaint.bondhuapp.network.data.history.HistoryData
import bd.com.nipponpaint.bondhuapp.ui.screens.history.HistoryViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import theme.AppTheme

/**
 * The report is still fetched with the default null navigator, but then the Surface draws nothing
 * inside.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun HistoryScreen(navController: DestinationsNavigator? = null) {
    val context = LocalContext.current
    // Must stay 2 to match the page indices 0 and 1 handled in HistoryPager.
    val pagerState = rememberPagerState()

    val viewModel: HistoryViewModel = viewModel()
    // Stays null until the first Success, so both pages first receive null data.
    val result = remember { mutableStateOf<HistoryData?>(null) }

    // Collect data from ViewModel; reloads whenever the selected date changes
    LaunchedEffect(key1 = viewModel.getSelectedDate()) {
        // When the date key changes, the effect's earlier collection is cancelled and a new one
        // starts with the date read here.
        val date = viewModel.getSelectedDate()
        // The same selected date is passed as both arguments.
        viewModel.repository.fetchIcanReport(date, date).collect(HistoryLoadCollector(context, result))
    }

    // Render UI
    AppTheme {
        Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
            navController?.let { HistoryScreenContent(it, context, viewModel, pagerState, result) }
        }
    }
}

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun HistoryPager(pagerState: PagerState, historyState: HistoryData?) {
        // With count fixed at 2, only pages 0 and 1 are ever composed, so the when needs no other
        // branch.
        HorizontalPager(count = 2, state = pagerState) { page ->
            when (page) {
                // A null historyState hands null to each page, which must tolerate it.
                0 -> LoyaltyScreen(loyalty = historyState?.loyalty)
                1 -> IcanScreen(ican = historyState?.ican)
            }
        }
    }
