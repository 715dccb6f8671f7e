package app.navigation.routes

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import spec.ContentDestination

/**
 * A screen of the navigation graph whose navigation arguments are parsed into [T].
 *
 * The route files give their base route as [screenName], [routeName] or [name], read their
 * arguments in [parseArgs], [parseArguments] or [buildNavArgs], and show their screen in the
 * [Content] that takes the dependencies builder; these are joined to the library's members here.
 */
interface NavDestination<T : Any> : ContentDestination<T> {

    val screenName: String get() = ""
    val routeName: String get() = ""
    val name: String get() = ""
    override val baseRoute: String get() = screenName.ifEmpty { routeName.ifEmpty { name } }

    fun parseArgs(navBackStackEntry: NavBackStackEntry): T = parseArguments(navBackStackEntry)
    fun parseArguments(navBackStackEntry: NavBackStackEntry): T = buildNavArgs(navBackStackEntry)
    fun buildNavArgs(navBackStackEntry: NavBackStackEntry): T =
        throw UnsupportedOperationException("$baseRoute reads no arguments")

    override fun argsFrom(navBackStackEntry: NavBackStackEntry): T = parseArgs(navBackStackEntry)

    // The library's navArgs reads the arguments' bundle: it is parsed as the back stack entry's.
    @Suppress("RestrictedApi")
    override fun argsFrom(bundle: Bundle?): T =
        parseArgs(NavBackStackEntry.create(null, androidx.navigation.NavDestination(baseRoute), bundle))
    override fun argsFrom(savedStateHandle: SavedStateHandle): T = throw UnsupportedOperationException(baseRoute)

    // Routes with arguments are built by each destination's own Direction.
    override fun invoke(navArgs: T): Direction = throw UnsupportedOperationException(baseRoute)

    @Composable
    fun DependencyScope<T>.Content(dependenciesContainerBuilder: @Composable BuilderScope<T>.() -> Unit)

    @Composable
    override fun DestinationScope<T>.Content() = Content {}
}
