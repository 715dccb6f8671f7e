// The Color companion, and black as the packed Long the profile form's compiled code passes.
package t1

object t_2 {
    val b = androidx.compose.ui.graphics.Color.Companion
    /**
     * Color.value is a packed ULong; toLong keeps its bits as they are.
     */
    val c = androidx.compose.ui.graphics.Color.Black.value.toLong()
}
