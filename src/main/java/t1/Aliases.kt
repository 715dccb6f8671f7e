// Names the library copies use for Compose's graphics.
package t1

typealias q_2 = androidx.compose.ui.graphics.Canvas
typealias b0_2 = androidx.compose.ui.graphics.Paint
