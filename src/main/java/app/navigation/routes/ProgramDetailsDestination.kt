/*
 * Registers the program details screen, which carries a whole ProgramData object inside its route.
 * invoke turns the object into a path segment with ProgramDataNavType. Navigation parses that
 * segment with the same nav type. argsFrom reads the result from the bundle as a Parcelable, and
 * Content passes it to ProgramScreen.
 */
package app.navigation.routes

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.navArgument
import app.fensaro.ProgramDataNavType
import app.program.ui.ProgramScreen
import bd.com.nipponpaint.bondhuapp.network.data.program.ProgramData
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.scope.DestinationScope

object ProgramDetailsDestination : NavDestination<ProgramDetailsDestination.NavArgs> {

    /**
     * The {programData} placeholder must match the navArgument name and the bundle key read in
     * argsFrom.
     */
    override val route = "program_details_screen/{programData}"

    /**
     * A custom nav type is needed because ProgramData is not a primitive that navigation knows how
     * to put in a path.
     */
    override val arguments = listOf(
        navArgument("programData") { type = ProgramDataNavType })

    override val baseRoute = "program_details_screen"

    @Composable
    override fun DestinationScope<NavArgs>.Content(dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<NavArgs>.() -> Unit) {
        val programData = navArgs.programData
        ProgramScreen(destinationsNavigator, programData = programData)
    }

    override fun argsFrom(navBackStackEntry: NavBackStackEntry) = with(navBackStackEntry) {

        // The value is read with getParcelable, so the nav type must store a Parcelable
        // ProgramData under this key. If it is missing, navigation fails with an exception instead
        // of showing an empty screen.
        val programData: ProgramData = arguments?.getParcelable("programData")
            ?: throw RuntimeException("'programData' argument is mandatory, but was not present!")
        NavArgs(
            programData = programData
        )
    }

    data class NavArgs(
        val programData: ProgramData
    )

    /**
     * serializeValue here and the parsing in ProgramDataNavType must undo each other, or argsFrom
     * gets a different or missing object.
     */
    operator fun invoke(programData: ProgramData): Direction =
        Direction("$baseRoute/${ProgramDataNavType.serializeValue(programData)}")
}
