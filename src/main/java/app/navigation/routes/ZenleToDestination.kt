/*
 * Declares a destination that takes an integer points value in its path and renders ClaimScreen
 * with it. invoke appends the points to baseRoute, argsFrom reads them back as an Int, and Content
 * passes them on together with navController rather than destinationsNavigator.
 */
package app.navigation.routes

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.spec.Direction
import androidx.navigation.*
import app.zenleto.ui.ClaimScreen
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScope

@ExperimentalMaterial3Api
object ZenleToDestination : NavDestination<ZenleToDestination.NavArgs> {
    override val route = "loyalty_claim_screen/{points}"

    override val baseRoute = "loyalty_claim_screen"

    override val arguments = listOf<NamedNavArgument>(
            navArgument("points") {
                type = DestinationsIntNavType
            }
        )

    override fun argsFrom(navBackStackEntry: NavBackStackEntry): NavArgs{
        // A missing value, or one that is not an Int, makes the cast yield null and opening the
        // screen fail with this exception.
        val points = navBackStackEntry.arguments?.get("points") as? Int
            ?: throw RuntimeException("'points' argument is mandatory, but was not present!")

        return NavArgs(
            points = points
        )
    }

    @Composable
    override fun DestinationScope<NavArgs>.Content(dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<NavArgs>.() -> Unit) {

        val args = this.navArgs

        ClaimScreen(
            navigator = navController,
            points = args.points
        )

    }

    /**
     * For NavArgs(points = 250), this yields loyalty_claim_screen/250, which fills the {points}
     * placeholder of route.
     */
    override fun invoke(navArgs: NavArgs): Direction = Direction("$baseRoute/${navArgs.points}")

    data class NavArgs(
        val points: Int
    )
}
