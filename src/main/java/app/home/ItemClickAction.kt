/*
 * Zero-argument function object that passes items[index] to onItemClick on each invocation.
 */
package app.home

import bd.com.nipponpaint.bondhuapp.ui.data.HomeGridItem

class ItemClickAction(
    val onItemClick: (HomeGridItem) -> Unit,
    val items: List<HomeGridItem>,
    val index: Int
) : () -> Unit {
    override fun invoke() {
        onItemClick(items[index])
    }
}
