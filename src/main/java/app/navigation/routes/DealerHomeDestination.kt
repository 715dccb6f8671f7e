package app.navigation.routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.home.HomeScreen
import bd.com.nipponpaint.bondhuapp.ui.data.HomeGridItem
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScope

object DealerHomeDestination : ScreenDestination {
    override val route: String = baseRoute

    override val baseRoute: String
        get() = "dealer_home_content"

    @Composable
    override fun DestinationScope<Unit>.Content(
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<Unit>.() -> Unit
    ) {
        // The host's dependencies, built once per composition
        val dependencyHolder = buildDependencies()
        // The host must register a Function1 before this line, since the holder is queried
        // right after it is built.
        HomeScreen(destinationsNavigator, dependencyHolder.require<(HomeGridItem) -> Unit>())
    }
}
