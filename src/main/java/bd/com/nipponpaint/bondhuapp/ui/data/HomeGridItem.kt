/*
 * Holds one home grid entry: an id, a title and an image resource id.
 */
package bd.com.nipponpaint.bondhuapp.ui.data

data class HomeGridItem( val id: Int, val title: String,val imageRes: Int )
