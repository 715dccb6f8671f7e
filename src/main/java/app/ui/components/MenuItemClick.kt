/*
 * Forwards every clicked menu item to the callback, first flipping the shared search-expanded flag
 * when the item is marked as an expandable search.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import bd.com.nipponpaint.bondhuapp.ui.data.MenuItemData

class MenuItemClick(
    private val onMenuItemClick: (MenuItemData) -> Unit,
    private val isSearchExpanded: MutableState<Boolean>
) : (MenuItemData) -> Unit {
    override fun invoke(item: MenuItemData) {
        if (item.isExpandableSearch) {
            isSearchExpanded.value = !isSearchExpanded.value
        }
        onMenuItemClick(item)
    }
}
