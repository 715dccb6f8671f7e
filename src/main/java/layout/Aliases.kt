// Name the decompiled files use for Compose's RowScope.
package layout

typealias ButtonScope = androidx.compose.foundation.layout.RowScope
