/*
 * Renders the claim-point top app bar and connects its back button, menu selection and warning
 * callback to navigation and toast display.
 */
package app.zenleto.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.navigation.routes.ZenleToHistoryDestination
import app.ui.components.PointsTopAppBar
import app.util.AppUtils
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.ui.data.MenuItemData

@Composable
fun ClaimDialogContent(navController: NavController?, context: Context) {
    // Only the history menu item navigates, to the history route; any other item does nothing, and
    // both actions do nothing when navController is null.
    val itemSelected: (MenuItemData) -> Unit = { menu ->
        if (menu.id == R.id.history_menu) navController?.navigate(ZenleToHistoryDestination.route)
    }
    val onBack: () -> Unit = { navController?.navigateUp() }
    PointsTopAppBar(
        stringResource(R.string.claim_point),
        onBack = onBack,
        itemSelected = itemSelected,
        onSelected = { },
        showWarning = { msg -> AppUtils.showToast(context, msg) }
    )
}
