/*
 * Registers the scanned-data screen, whose CodeDetailsData argument is serialized into the route
 * path. invoke builds a Direction by appending the nav type's serialized form, the navArgument in
 * arguments lets the library parse that segment back, and argsFrom reads the parsed value as a
 * Parcelable from the entry's bundle before Content hands it to ScannedDataScreen.
 */
package app.navigation.routes

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.spec.Direction
import app.fensaro.CodeDetailsNavType
import app.fensaro.CodeDetailsDataNavType
import app.ui.qr.ScannedDataScreen
import bd.com.nipponpaint.bondhuapp.network.data.qr.CodeDetailsData
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScope

/**
 * Argument-bearing screen: the "{data}" placeholder in the route, the navArgument name and the key
 * read in argsFrom must all be "data".
 */
object ScannedDataDestination : NavDestination<ScannedDataDestination.NavArgs> {
    data class NavArgs(val data: CodeDetailsData)

    override val route: String = "$baseRoute/{data}"

    override val baseRoute: String
        get() = "scanned_data_screen"

    @Composable
    override fun DestinationScope<NavArgs>.Content(
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<NavArgs>.() -> Unit
    ) {
        ScannedDataScreen(destinationsNavigator, navArgs.data)
    }

    /**
     * This works only if the nav type stored a CodeDetailsData Parcelable under "data"; otherwise
     * getParcelable yields null and the exception is thrown.
     */
    override fun argsFrom(navBackStackEntry: NavBackStackEntry): NavArgs {
        val data = navBackStackEntry.arguments?.getParcelable<CodeDetailsData>("data")
            ?: throw RuntimeException("'data' argument is mandatory, but was not present!")

        return NavArgs(
            data = data
        )
    }

    /**
     * Overriding this replaces NavDestination's throwing invoke, so callers can navigate straight
     * from NavArgs; invoke(NavArgs(d)) gives "scanned_data_screen/" followed by serializeValue(d).
     */
    override fun invoke(navArgs: NavArgs): Direction =
        Direction("$baseRoute/${CodeDetailsDataNavType.serializeValue(navArgs.data)}")

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("data") {
                // CodeDetailsNavType decides how the argument is stored, and so what
                // argsFrom can read back.
                type = CodeDetailsDataNavType
            }
        )
}
