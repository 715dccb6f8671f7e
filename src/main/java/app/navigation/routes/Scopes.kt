package app.navigation.routes

import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.scope.DestinationScope

// The names the route files use for compose-destinations' scopes and their members.

typealias DependencyScope<T> = DestinationScope<T>
typealias BuilderScope<T> = DependenciesContainerBuilder<T>

/** The navigator of the screen shown in this scope. */
val DestinationScope<*>.navigator: DestinationsNavigator get() = destinationsNavigator

/** The screen's navigation arguments, read from its back stack entry by its destination. */
val <T> DestinationScope<T>.args: T get() = destination.argsFrom(navBackStackEntry)

val <T> DestinationScope<T>.safeArgs: T get() = args

/** The destination's navigator, under its compiled name. */
fun <T> DestinationScope<T>.b() = destinationsNavigator
