package app.navigation.routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.home.HomeScreen
import bd.com.nipponpaint.bondhuapp.ui.data.HomeGridItem
import com.ramcosta.composedestinations.navigation.require
import dependencies.BuilderScope
import scope.DependencyScope

object DealerHomeDestination : ScreenDestination {
    override val route: String = routeName

    override val routeName: String
        get() = "dealer_home_content"

    @Composable
    override fun DependencyScope<Unit>.Content(
        dependenciesContainerBuilder: @Composable BuilderScope<Unit>.() -> Unit
    ) {
        // The host's dependencies, built once per composition
        val dependencyHolder = buildDependencies()
        // The host must register a Function1 before this line, since the holder is queried
        // right after it is built.
        HomeScreen(navigator, dependencyHolder.require<(HomeGridItem) -> Unit>())
    }
}
