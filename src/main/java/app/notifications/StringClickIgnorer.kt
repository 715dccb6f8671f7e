package app.notifications

/**
 * Function invoked with a text from the top bar.
 * This function does not perform any action.
 *
 * @param it The text.
 */
internal fun onSearchTextClicked(it: String) {}
