package app.navigation.routes

import androidx.compose.runtime.Composable

import app.update.ui.SplashScreen

object AnimatedSplashScreen : ScreenDestination {
    override val baseRoute: String = "animated_splash_screen"

    /**
     * With no arguments, the route is the bare base route and needs no placeholders.
     */
    override val route: String = baseRoute

    override val arguments: List<q4.d_2> = emptyList()

    @Composable
    override fun xd.a_2<Unit>.Content(
        dependenciesContainerBuilder: @Composable vd.a_2<Unit>.() -> Unit
    ) {
        val navController = destinationsNavigator
        SplashScreen(navController)
    }
}
