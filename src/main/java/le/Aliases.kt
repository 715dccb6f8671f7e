// Names the decompiled files use for kotlinx.coroutines' CoroutineScope, Deferred and Job.
package le

typealias b0_2 = kotlinx.coroutines.CoroutineScope
