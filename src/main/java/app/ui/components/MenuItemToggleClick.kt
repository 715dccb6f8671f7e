/*
 * Flips the given search-expanded flag only for items marked as expandable search, then forwards
 * every clicked item to the callback, which therefore sees the flipped flag.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import bd.com.nipponpaint.bondhuapp.ui.data.MenuItemData

class MenuItemToggleClick(
    private val onMenuItemClick: (MenuItemData) -> Unit,
    private val isSearchExpandedAlt: MutableState<Boolean>
) : (MenuItemData) -> Unit {
    override fun invoke(item: MenuItemData) {
        if (item.isExpandableSearch) {
            isSearchExpandedAlt.value = !isSearchExpandedAlt.value
        }
        onMenuItemClick(item)
    }
}
