package app.navigation.routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.home.HomeScreen
import dependencies.BuilderScope
import dependencies.DependencyHolder
import scope.DependencyScope

object DealerHomeDestination : ScreenDestination {
    override val route: String = routeName

    override val routeName: String
        get() = "dealer_home_content"

    @Composable
    override fun DependencyScope<Unit>.Content(
        dependenciesContainerBuilder: @Composable BuilderScope<Unit>.() -> Unit
    ) {
        // remember keeps one holder across recompositions instead of creating a new one each time.
        val dependencyHolder = remember { DependencyHolder(this) }
        dependencyHolder.dependenciesContainerBuilder()
        // The builder must register a Function1 before this line, since the holder is queried
        // right after it runs.
        HomeScreen(navigator, dependencyHolder.require(Function1::class) as (Any?) -> Unit)
    }
}
