/*
 * Mutable category record; reading its lateinit strings before assignment throws.
 */
package bd.com.nipponpaint.bondhuapp.db.entity

class Category {
    var localId: Int = 0

    lateinit var id:String
    lateinit var name:String
    lateinit var image:String
    lateinit var parent_id:String
}
