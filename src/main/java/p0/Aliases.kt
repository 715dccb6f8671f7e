// Name the decompiled files use for Compose's RowScope.
package p0

typealias c1_2 = androidx.compose.foundation.layout.RowScope
