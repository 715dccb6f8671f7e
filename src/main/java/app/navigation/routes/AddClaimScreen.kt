/*
 * Declares an argument-free navigation destination whose content shows the add-claim screen,
 * passing along the destination's navigator so that screen can move elsewhere.
 */
package app.navigation.routes

import androidx.compose.runtime.Composable

import zenleto.ui.AddClaimScreenContent
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScope
import androidx.navigation.NamedNavArgument

object AddClaimScreen : ScreenDestination {
    override val baseRoute: String = "add_claim_screen"

    /**
     * No arguments exist to append, so the route is the base route itself.
     */
    override val route: String = baseRoute

    override val arguments: List<NamedNavArgument> = emptyList()

    @Composable
    override fun DestinationScope<Unit>.Content(
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<Unit>.() -> Unit
    ) {
        AddClaimScreenContent(destinationsNavigator)
    }
}
