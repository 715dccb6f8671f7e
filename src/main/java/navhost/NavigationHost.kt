/*
 * DestinationsNavHost makes its own engine and nav controller here, so the caller cannot reach
 * this host's back stack.
 */
package navhost

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.spec.NavGraphSpec

/** Hosts the screens of [navGraph], starting at its start route. */
@Composable
fun NavigationHost(navGraph: NavGraphSpec, modifier: Modifier = Modifier) {
    DestinationsNavHost(navGraph = navGraph, modifier = modifier)
}
