/*
 * Builds the history screen as a Scaffold whose search top bar carries a calendar menu item, with
 * a body that shows either a two-tab pager or a single ican view depending on shouldShowPoints.
 * The same pagerState drives both PagerTabRow and HistoryPager, so tab selection and page swipes
 * stay in step. historyState is read during composition, so setting its value recomposes the body
 * with the new data.
 */
package app.ui.history

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.network.data.history.HistoryData
import bd.com.nipponpaint.bondhuapp.ui.data.MenuItemData
import bd.com.nipponpaint.bondhuapp.ui.screens.history.HistoryViewModel
import app.ui.components.PagerTabRow
import app.ui.components.SearchTopAppBar
import util.shouldShowPoints
import app.util.AppUtils
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.google.accompanist.pager.PagerState

@Composable
fun HistoryScreenContent(
    navigator: DestinationsNavigator,
    context: Context,
    viewModel: HistoryViewModel,
    pagerState: PagerState,
    historyState: MutableState<HistoryData?>
) {
    Scaffold(
        topBar = {
            SearchTopAppBar(
                title = stringResource(R.string.history),
                menuItems = listOf(MenuItemData(id = R.id.calendar_menu, drawable = R.drawable.ic_calendar)),
                onMenuItemClick = {
                    when (it.id) {
                        // Only the calendar id is handled, and any other menu id falls through the
                        // when and does nothing. A new picker is created on each tap, with a
                        // DateSelectedCallback built around the view model.
                        R.id.calendar_menu -> AppUtils.createDatePicker(context, DateSelectedCallback(viewModel)).show()
                    }
                },
                onBackClick = NavigateUpAction(navigator),
                onSearchTextChange = EmptyStringHandler,
                onSearch = TextActionHandler(context)
            )
        }
    ) { params ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(params),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // shouldShowPoints is evaluated on each composition of this column, so the layout
            // follows its current result.
            if (shouldShowPoints(context)) {
                PagerTabRow(
                    pagerState = pagerState, list = listOf(
                        stringResource(R.string.loyality_history),
                        stringResource(R.string.token_history),
                    )
                )
                // Passes the current snapshot of historyState, which may be null, straight through
                // to the pager.
                HistoryPager(pagerState = pagerState, historyState = historyState.value)
            } else {
                // With points hidden, only the ican part of the data is shown, and a null
                // historyState value yields a null ican.
                IcanScreen(ican = historyState.value?.ican)
            }
        }
    }
}

/**
 * Search callback that discards every text change, so typing in the search bar has no effect until
 * a search is submitted.
 */
object EmptyStringHandler : (String) -> Unit {
    override fun invoke(text: String) {}
}

/**
 * Submitted search text is only echoed back as a toast, using the context given at construction,
 * and this handler does no filtering.
 */
class TextActionHandler(private val context: Context) : (String) -> Unit {
    override fun invoke(text: String) {
        AppUtils.showToast(context, text)
    }
}
