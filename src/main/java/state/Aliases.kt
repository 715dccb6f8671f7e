// Name the decompiled files use for Compose's MutableState.
package state

typealias ValueState<T> = androidx.compose.runtime.MutableState<T>
