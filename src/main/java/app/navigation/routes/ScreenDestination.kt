package app.navigation.routes

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction

/** A screen that takes no navigation arguments. */
interface ScreenDestination : NavDestination<Unit>, DestinationSpec<Unit>, Direction {
    // It is its own Direction, and its arguments are always Unit.
    override fun invoke(navArgs: Unit): Direction = this
    override fun argsFrom(navBackStackEntry: NavBackStackEntry) = Unit
    override fun argsFrom(bundle: Bundle?) = Unit
    override fun argsFrom(savedStateHandle: SavedStateHandle) = Unit
}
