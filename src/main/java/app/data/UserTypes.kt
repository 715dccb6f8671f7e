/*
 * A fixed list of two registration types, kept in display order.
 */
package app.data

/** Who can register; the choice is sent lowercased as the user's type. */
object UserTypes {
    val types = listOf("Painter", "Dealer")
}
