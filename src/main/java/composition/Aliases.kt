// Name the view-interop copy imports Compose's CompositionContext under.
package composition

typealias CompositionContext = androidx.compose.runtime.CompositionContext
