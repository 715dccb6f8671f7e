/*
 * Declares the QR result screen as a destination with one mandatory path argument, isError, and
 * two optional ones, data and message. ScanQrResultRoute fills the route template, and the
 * navigation library decodes each part with the type listed in arguments. argsFrom collects the
 * values from the bundle into NavArgs, and Content passes them to QrResultScreen.
 */
package app.navigation.routes

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.navArgument
import app.fensaro.RedeemDataNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import app.ui.qr.QrResultScreen
import bd.com.nipponpaint.bondhuapp.network.data.RedeemData
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScope

object ScanQrResultDestination : NavDestination<ScanQrResultDestination.NavArgs> {

    public data class NavArgs(
        public val isError: Boolean,
        public val `data`: RedeemData?,
        public val message: String?,
    )

    /**
     * isError sits in the path, so it is required; data and message follow as query options that
     * may be left null.
     */
    override val route: String = "${baseRoute}/{isError}?data={data}?message={message}"

    public override fun argsFrom(navBackStackEntry: NavBackStackEntry): NavArgs {
        val isError: Boolean = navBackStackEntry.arguments?.get("isError") as? Boolean ?:
                 throw RuntimeException("'isError' argument is mandatory, but was not present!")
        // There is no fallback here: a missing data or message stays null, unlike isError, which
        // throws.
        val `data`: RedeemData? = navBackStackEntry.arguments?.getParcelable<RedeemData>("data")
        val message: String? = navBackStackEntry.arguments?.getString("message")
        return NavArgs(
            isError = isError,
            `data` = `data`,
            message = message,
        )
    }

    @Composable
    override fun DestinationScope<NavArgs>.Content(dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<NavArgs>.() -> Unit)
            {
        // navArgs must be the NavArgs built by argsFrom; any other type throws
        // ClassCastException.
        val args: NavArgs = navArgs
        // A null message reaches the screen as an empty string, while a null redeemData is passed
        // on unchanged.
        QrResultScreen(
            navigator = destinationsNavigator,
            failed = args.isError,
            redeemData = args.`data`,
            message = args.message.orEmpty(),
        )
    }

    override val baseRoute: String
        get() = "scan_q_r_result_screen"

    override val arguments: List<NamedNavArgument>
        get() {
            return listOf<NamedNavArgument>(
                navArgument("isError") { type = DestinationsBooleanNavType },
                navArgument("data") {
                    type = RedeemDataNavType
                    // Marked nullable, as is message below, to match the nullable NavArgs fields
                    // that argsFrom fills.
                    nullable = true
                },
                navArgument("message") {
                    type = DestinationsStringNavType
                    nullable = true
                },
            )
        }

}
