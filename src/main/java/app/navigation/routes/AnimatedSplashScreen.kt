/*
 * Declares the splash screen as a navigation destination without arguments, whose content hands
 * the destination's navigator to SplashScreen.
 */
package app.navigation.routes

import androidx.compose.runtime.Composable

import app.update.ui.SplashScreen
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScope
import androidx.navigation.NamedNavArgument

object AnimatedSplashScreen : ScreenDestination {
    override val baseRoute: String = "animated_splash_screen"

    override val route: String = baseRoute

    /**
     * With no arguments, nothing is appended to the base route, so both strings match.
     */
    override val arguments: List<NamedNavArgument> = emptyList()

    @Composable
    override fun DestinationScope<Unit>.Content(
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<Unit>.() -> Unit
    ) {
        SplashScreen(destinationsNavigator)
    }
}
