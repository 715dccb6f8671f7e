package app.navigation.routes

import androidx.compose.runtime.Composable

/**
 * Takes no arguments: route and name are the same string and args are Unit.
 */
object ProgramListDestination : ScreenDestination {

    override val route = "program_list_screen"

    override val name = "program_list_screen"

    @Composable
    override fun DependencyScope<Unit>.Content(dependenciesContainerBuilder: @Composable BuilderScope<Unit>.() -> Unit) {
        app.program.ui.Content(navigator)
    }
}
