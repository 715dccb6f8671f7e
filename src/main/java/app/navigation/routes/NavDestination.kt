package app.navigation.routes

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder

/**
 * A screen of the navigation graph whose navigation arguments are parsed into [T].
 *
 * The route files read their arguments in [argsFrom] and show their screen in the [Content] that
 * takes the dependencies builder; these are joined to the library's members here.
 */
interface NavDestination<T : Any> : DestinationSpec<T> {

    // The library's navArgs reads the arguments' bundle: it is parsed as the back stack entry's.
    @Suppress("RestrictedApi")
    override fun argsFrom(bundle: Bundle?): T =
        argsFrom(NavBackStackEntry.create(null, androidx.navigation.NavDestination(baseRoute), bundle))
    override fun argsFrom(savedStateHandle: SavedStateHandle): T = throw UnsupportedOperationException(baseRoute)

    // Routes with arguments are built by each destination's own Direction.
    override fun invoke(navArgs: T): Direction = throw UnsupportedOperationException(baseRoute)

    @Composable
    fun DestinationScope<T>.Content(dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<T>.() -> Unit)

    @Composable
    override fun DestinationScope<T>.Content() = Content {}
}
