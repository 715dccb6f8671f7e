// Name the decompiled files use for Compose's FocusManager.
package metrics

typealias DensityScope = androidx.compose.ui.focus.FocusManager
