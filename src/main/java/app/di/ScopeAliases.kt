// compose-destinations' scopes, under the names some decompiled routes import from app.di.
package app.di

typealias DependencyScope<T> = com.ramcosta.composedestinations.scope.DestinationScope<T>

typealias BuilderScope<T> = com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder<T>
