/*
 * Describes one menu entry by a required id plus optional label, drawable id, Compose ImageVector
 * icon and trailing text; isExpandableSearch defaults to false.
 */
package bd.com.nipponpaint.bondhuapp.ui.data

import androidx.compose.ui.graphics.vector.ImageVector

data class MenuItemData(
    var id:Int,
    var label:Int? = null,
    var drawable:Int?=null,
    var icon:ImageVector?=null,
    var isExpandableSearch:Boolean = false,
    var tailingText:String?=null
)
