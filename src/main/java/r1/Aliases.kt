// Names the decompiled files use for Compose's focus types.
package r1

typealias i_2 = androidx.compose.ui.focus.FocusManager
