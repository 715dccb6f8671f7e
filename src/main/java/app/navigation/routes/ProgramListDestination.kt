package app.navigation.routes

import androidx.compose.runtime.Composable
import app.program.ui.ProgramListContent
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScope

/**
 * Takes no arguments: route and base route are the same string and args are Unit.
 */
object ProgramListDestination : ScreenDestination {

    override val route = "program_list_screen"

    override val baseRoute = "program_list_screen"

    @Composable
    override fun DestinationScope<Unit>.Content(dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<Unit>.() -> Unit) {
        ProgramListContent(destinationsNavigator)
    }
}
