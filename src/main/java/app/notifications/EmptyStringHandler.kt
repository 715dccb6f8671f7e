package app.notifications

/**
 * Function invoked when a notification item is clicked.
 * This function does not perform any specific action.
 *
 * @param it The clicked notification item.
 */
internal fun onNotificationClicked(it: String?) {}
