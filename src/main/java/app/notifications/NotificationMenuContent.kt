package app.notifications

import android.content.Context
import androidx.compose.runtime.Composable
import app.ui.components.SearchTopAppBar
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.ui.data.MenuItemData
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Composable function to display the top menu content for the notification screen.
 * This function composes a search top app bar with menu items, navigation, and actions.
 *
 * @param context The application context.
 * @param navController The controller passed to the top bar's action.
 */
@Composable
internal fun NotificationMenuContent(
    context: Context,
    navController: DestinationsNavigator?
) {
    // Getting the string resource for the screen title
    val screenTitle = context.getString(R.string.notification)

    // Composing the search top app bar
    SearchTopAppBar(
        screenTitle,
        menuItems = listOf(MenuItemData(R.id.clear_all_menu, R.string.clear_all)),
        onBackClick = { clearAll(navController) },
        onMenuItemClick = ::onMenuItemClicked,
        onSearchTextChange = ::onSearchTextClicked,
        onSearch = { item -> onItemOpened(item, context) }
    )
}
