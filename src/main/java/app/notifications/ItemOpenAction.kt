package app.notifications

import android.content.Context
import app.util.AppUtils

/**
 * Function invoked when an item is opened.
 * This function shows the item text as a toast.
 *
 * @param item The opened item.
 * @param context The context used to show the toast.
 */
internal fun onItemOpened(item: String, context: Context) {
    // Called from the top bar's onSearch, so item is the submitted search text.
    AppUtils.showToast(context, item)
}
