// Name the decompiled route files use for compose-destinations' DestinationScope.
package xd

typealias a_2<T> = com.ramcosta.composedestinations.scope.DestinationScope<T>
