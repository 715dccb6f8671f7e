package app.navigation.routes

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import spec.ContentDestination
import spec.NavRoute

/** A screen that takes no navigation arguments. */
interface ScreenDestination : NavDestination<Unit>, ContentDestination<Unit>, NavRoute {
    // It is its own Direction, and its arguments are always Unit.
    override fun invoke(navArgs: Unit): NavRoute = this
    override fun parseArgs(navBackStackEntry: NavBackStackEntry) = Unit
    override fun argsFrom(bundle: Bundle?) = Unit
    override fun argsFrom(savedStateHandle: SavedStateHandle) = Unit
}
