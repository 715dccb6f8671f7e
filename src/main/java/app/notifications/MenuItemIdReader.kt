package app.notifications

import bd.com.nipponpaint.bondhuapp.ui.data.MenuItemData

/**
 * Function invoked when a menu item is clicked.
 * This function reads the id of the clicked menu item.
 *
 * @param menuItemData The clicked menu item data.
 */
internal fun onMenuItemClicked(menuItemData: MenuItemData) {
    // Retrieve the id of the clicked menu item; the value is not used further
    menuItemData.id
}
