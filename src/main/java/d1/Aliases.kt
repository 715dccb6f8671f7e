// Name the decompiled files use for Compose's MutableState.
package d1

typealias z0<T> = androidx.compose.runtime.MutableState<T>
