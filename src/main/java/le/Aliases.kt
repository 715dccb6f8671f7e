// Names the decompiled files use for kotlinx.coroutines' CoroutineScope, Deferred and Job.
package le

typealias b0_2 = kotlinx.coroutines.CoroutineScope
typealias g0_2<T> = kotlinx.coroutines.Deferred<T>
typealias v1_2 = kotlinx.coroutines.Job
