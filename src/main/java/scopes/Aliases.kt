// Name the decompiled files use for kotlinx.coroutines' CoroutineScope.
package scopes

typealias TaskScope = kotlinx.coroutines.CoroutineScope
