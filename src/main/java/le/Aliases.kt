// Name the decompiled files use for kotlinx.coroutines' CoroutineScope.
package le

typealias b0_2 = kotlinx.coroutines.CoroutineScope
