/*
 * Declares the camera screen as a navigation destination that takes a NavigationHeader and an
 * isDocumentScan flag. createRoute builds a CameraRoute that fills the two path placeholders of
 * route. The navigation library parses those segments with the types listed in arguments, and
 * argsFrom reads them back from the back stack entry's bundle. Content then hands them to
 * CameraScreen together with a result navigator for ImageBody. The names navigationHeader and
 * isDocumentScan must agree across route, arguments and argsFrom.
 */
package app.navigation.routes

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.navArgument
import app.camera.CameraScreen
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.Direction
import app.fensaro.NavigationHeaderDataNavType
import bd.com.nipponpaint.bondhuapp.ui.data.ImageBody
import bd.com.nipponpaint.bondhuapp.ui.data.NavigationHeader
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScope

object CameraDestination : NavDestination<CameraDestination.NavArgs> {

    public data class NavArgs(
        public val navigationHeader: NavigationHeader,
        public val isDocumentScan: Boolean,
    )

    /**
     * Reads baseRoute during object initialization; this works because baseRoute is a getter,
     * whereas a stored property declared further down would still be null at this point.
     */
    override val route: String =
            "${baseRoute}/{navigationHeader}/{isDocumentScan}"

    public fun createRoute(
        navigationHeader: NavigationHeader,
        isDocumentScan: Boolean,
    ): Direction = CameraRoute(navigationHeader, isDocumentScan)

    public class CameraRoute(
        navigationHeader: NavigationHeader,
        isDocumentScan: Boolean,
    ) : Direction {
        // Example: a header and true give camera_screen/<header serialized by
        // NavigationHeaderDataNavType>/true.
        override val route: String =
                "${CameraDestination.baseRoute}/${NavigationHeaderDataNavType.serializeValue(navigationHeader)}/${isDocumentScan}"
    }

    public override fun argsFrom(navBackStackEntry: NavBackStackEntry): NavArgs {
        // Both arguments are mandatory; argsFrom throws if either is absent or isDocumentScan is
        // not a Boolean.
        val navigationHeader: NavigationHeader = navBackStackEntry.arguments?.getParcelable<NavigationHeader>("navigationHeader") ?:
                 throw RuntimeException("'navigationHeader' argument is mandatory, but was not present!")
        val isDocumentScan: Boolean = navBackStackEntry.arguments?.get("isDocumentScan") as? Boolean ?:
                 throw RuntimeException("'isDocumentScan' argument is mandatory, but was not present!")
        return NavArgs(
            navigationHeader = navigationHeader,
            isDocumentScan = isDocumentScan,
        )
    }

    @Composable
    override fun DestinationScope<NavArgs>.Content(dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<NavArgs>.() -> Unit)
            {
        val args: NavArgs = navArgs
        // Lets the camera screen navigate back while delivering an ImageBody to whichever
        // destination is waiting for that result.
        val resultNavigator = resultBackNavigator<ImageBody>()
        CameraScreen.showCameraScreen(
            navController = destinationsNavigator,
            callback = resultNavigator,
            navigationHeader = args.navigationHeader,
            showHeader = args.isDocumentScan,
        )
    }

    override val baseRoute: String
        get() = "camera_screen"

    override val arguments: List<NamedNavArgument>
        get() {
            return listOf<NamedNavArgument>(navArgument("navigationHeader") {
                        type = NavigationHeaderDataNavType
                    }, navArgument("isDocumentScan") { type = DestinationsBooleanNavType })
        }

}
