// compose-destinations' destination scope, under the name some decompiled routes import.
package scope

typealias DependencyScope<T> = com.ramcosta.composedestinations.scope.DestinationScope<T>
