package app.navigation.routes

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.navArgument
import app.fensaro.ProgramDataNavType
import app.program.ui.ProgramScreen
import bd.com.nipponpaint.bondhuapp.network.data.program.ProgramData

object ProgramDetailsDestination : NavDestination<ProgramDetailsDestination.NavArgs> {

    /**
     * The {programData} placeholder must match the navArgument name and the bundle key read in
     * buildNavArgs.
     */
    override val route = "program_details_screen/{programData}"

    override val arguments = listOf(
        navArgument("programData") { type = ProgramDataNavType })

    override val name = "program_details_screen"

    @Composable
    override fun DependencyScope<NavArgs>.Content(dependenciesContainerBuilder: @Composable BuilderScope<NavArgs>.() -> Unit) {
        val programData = safeArgs.programData
        ProgramScreen(navigator, programData = programData)
    }

    override fun buildNavArgs(navBackStackEntry: NavBackStackEntry) = with(navBackStackEntry) {

        // A missing bundle or missing key yields null and throws, so the screen never receives a
        // null ProgramData.
        val programData: ProgramData = arguments?.getParcelable("programData")
            ?: throw RuntimeException("'programData' argument is mandatory, but was not present!")
        NavArgs(
            programData = programData
        )
    }

    data class NavArgs(
        val programData: ProgramData
    )
}
