package app.navigation.routes

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.navArgument
import app.camera.CameraScreen2
import app.navresult.resultNavigator
import app.fensaro.NavigationHeaderNavTypeHolder
import app.util.encodeForRoute
import bd.com.nipponpaint.bondhuapp.ui.data.ImageBody
import bd.com.nipponpaint.bondhuapp.ui.data.NavigationHeader

/**
 * Camera destination whose result, an ImageBody, goes back through resultNavigator.
 */
object CameraDestination : NavDestination {

    public data class NavArgs(
        public val navigationHeader: NavigationHeader,
        public val isDocumentScan: Boolean,
    )

    override val route: String =
            "${screenName}/{navigationHeader}/{isDocumentScan}"

    public fun createRoute(
        navigationHeader: NavigationHeader,
        isDocumentScan: Boolean,
    ): NavRoute = CameraRoute(navigationHeader, isDocumentScan)

    /**
     * Both values become path segments, so neither can be null. The header is serialized, then
     * encoded so it fits in a single segment.
     */
    public class CameraRoute(
        navigationHeader: NavigationHeader,
        isDocumentScan: Boolean,
    ) : NavRoute {
        override val route: String =
                "${CameraDestination.screenName}/${encodeForRoute(NavigationHeaderNavTypeHolder.navType.serializer.toRouteString(navigationHeader))}/${isDocumentScan}"
    }

    public override fun parseArgs(navBackStackEntry: NavBackStackEntry): Any {
        // Both arguments are mandatory; parseArgs throws if either is absent or isDocumentScan is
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
    override fun DependencyScope<*>.Content(dependenciesContainerBuilder: @Composable BuilderScope<*>.() -> Unit)
            {
        val args: NavArgs = navArgs as NavArgs
        // This binds the result type to ImageBody for this destination and back stack.
        val resultNavigator = resultNavigator(destination, ImageBody::class.java, navController)
        CameraScreen2.showCameraScreen(
            navHost = navigator,
            resultNavigator = resultNavigator,
            navigationHeader = args.navigationHeader,
            isDocumentScan = args.isDocumentScan,
        )
    }

    override val screenName: String
        get() = "camera_screen"

    override val arguments: List<NamedNavArgument>
        get() {
            // This nav type must match the serializer used in CameraRoute so the parsed header
            // matches what was written.
            return listOf<NamedNavArgument>(navArgument("navigationHeader") {
                        type = NavigationHeaderNavTypeHolder.navType
                    }, navArgument("isDocumentScan") { type = BooleanNavType })
        }

}
