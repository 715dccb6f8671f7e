package app.notifications

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Extension function to define the content for each item in the notification list.
 * This function renders a NotificationItem composable for the item and adds a Divider below it.
 *
 * @param index The index of the item in the list.
 * @param items The list of notification items.
 */
@Composable
internal fun LazyItemScope.notificationListItems(index: Int, items: List<String>) {
    // index must be within items. notificationLazyContent passes only 0 until items.size, so
    // items[index] stays in range there.
    NotificationItem(items[index], ::onNotificationClicked)
    // The divider is drawn under every item, including the last one.
    Divider(modifier = Modifier.height(0.5.dp))
}
