/*
 * A Material top bar with a back arrow and a single history icon. Tapping the icon hands a
 * claim-history menu item to itemSelected.
 */
package app.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.History
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.ui.data.MenuItemData

/**
 * The points screen's top bar: title and back, and the claim history as its menu item.
 * [onSelected] and [showWarning] are the callers' hooks for a search this bar does not offer.
 */
@Composable
fun PointsTopAppBar(
    title: String,
    onBack: () -> Unit,
    itemSelected: (MenuItemData) -> Unit,
    onSelected: (String) -> Unit,
    showWarning: (String) -> Unit,
) {
    // Built anew on each composition from the history menu id and the claim-history label, so
    // every tap passes an equal but fresh object to itemSelected.
    val history = MenuItemData(R.id.history_menu, R.string.claim_history)
    TopAppBar(
        title = { Text(title) },
        navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = "Back") } },
        actions = {
            IconButton(onClick = { itemSelected(history) }) {
                // The content description reuses the claim-history string, so screen readers
                // announce the icon by the same label as the menu item.
                Icon(Icons.Filled.History, contentDescription = stringResource(R.string.claim_history))
            }
        },
        backgroundColor = MaterialTheme.colors.background,
    )
}
