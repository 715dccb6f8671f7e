/*
 * Binds the fixed, argument-free route "loyalty_claim_list_screen" to ZenleToScreen, passing the
 * destination navigator under the parameter name navController.
 */
package app.navigation.routes

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.navigation.*
import zenleto.ui.ZenleToScreen
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScope

@ExperimentalMaterial3Api
object ZenleToListDestination : ScreenDestination {
    /**
     * Differs from ZenleToDestination's route by its suffix and by having no points segment, so
     * the two are matched as separate destinations.
     */
    override val route = "loyalty_claim_list_screen"

    override val baseRoute = "loyalty_claim_list_screen"

    @Composable
    override fun DestinationScope<Unit>.Content(dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<Unit>.() -> Unit) {


        ZenleToScreen(
            navController = destinationsNavigator
        )

    }
}
