package app.notifications

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Function to define the content of the LazyColumn.
 * This function iterates over the list of items and invokes the `notificationListItems` function for each item.
 *
 * @param items The list of notification items.
 */
internal fun LazyListScope.notificationLazyContent(items: List<String>) {
    // Describing how each item emits
    items(items.size) { index ->
        notificationListItems(index, items)
    }
}
