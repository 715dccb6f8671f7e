// Names the library copies use for Compose's graphics.
package t1

// The Color companion, and black as the packed Long the profile form's compiled code passes.
object t_2 {
    val b = androidx.compose.ui.graphics.Color.Companion
    val c = androidx.compose.ui.graphics.Color.Black.value.toLong()
}
