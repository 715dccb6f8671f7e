// Names the library copies use for Compose's graphics.
package t1

typealias q_2 = androidx.compose.ui.graphics.Canvas
typealias b0_2 = androidx.compose.ui.graphics.Paint

// The Color companion, and black as the packed Long the profile form's compiled code passes.
object t_2 {
    val b = androidx.compose.ui.graphics.Color.Companion
    val c = androidx.compose.ui.graphics.Color.Black.value.toLong()
}
