// Names the library copies use for Compose's geometry.
package s1

typealias d_2 = androidx.compose.ui.geometry.Rect
typealias c_2 = androidx.compose.ui.geometry.Offset
