/*
 * Shows a loyalty history screen by placing LoyaltySummaryContent inside the app scaffold and a
 * full-size background surface. It passes in the loyalty data, its list, and the HistoryViewModel
 * from the nearest owner.
 */
package app.ui.history

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import bd.com.nipponpaint.bondhuapp.network.data.history.Loyalty
import bd.com.nipponpaint.bondhuapp.ui.screens.history.HistoryViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import theme.ScreenScaffold

@Composable
fun LoyaltyScreen(
    navController: DestinationsNavigator? = null,
    loyalty: Loyalty? = null
) {
    val historyViewModel: HistoryViewModel = viewModel()
    // A null loyalty becomes an empty list before it reaches the content.
    val historyItems = loyalty?.loyaltyList ?: emptyList()
    ScreenScaffold {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.background
        ) {
            LoyaltySummaryContent(loyalty, historyViewModel, historyItems)
        }
    }
}
