// Name the view-interop copy imports Compose's nested-scroll dispatcher under.
package dispatch

typealias Dispatcher = androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
