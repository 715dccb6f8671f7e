package bd.com.nipponpaint.bondhuapp.ui.data

import x1.c_2

/**
 * Only id is required; this class is not Parcelable, unlike its neighbours.
 */
data class MenuItemData(
    var id:Int,
    var label:Int? = null,
    var drawable:Int?=null,
    var icon:c_2?=null,
    var isExpandableSearch:Boolean = false,
    var tailingText:String?=null
)
