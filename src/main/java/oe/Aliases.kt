// Names the decompiled files use for kotlinx.coroutines' Flow and FlowCollector.
package oe

typealias c_2<T> = kotlinx.coroutines.flow.Flow<T>
typealias d_2<T> = kotlinx.coroutines.flow.FlowCollector<T>
