/*
 * Declares a destination whose path carries an OtpData value and a forgot-password flag, and which
 * renders the OTP screen from app.ui.otp with both. Callers build a Direction through invoke,
 * which serializes the OtpData with OtpDataNavType into a path segment. argsFrom reads the two
 * values back from the back-stack entry's bundle into NavArgs, and Content hands them to the
 * screen together with the navigator.
 */
package app.navigation.routes

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.navigation.*
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import app.fensaro.OtpDataNavType
import app.ui.otp.OtpScreen
import bd.com.nipponpaint.bondhuapp.network.data.otp.OtpData
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.scope.DestinationScope

@ExperimentalMaterial3Api
object PasswordDestination : NavDestination<PasswordDestination.NavArgs> {
    /**
     * The placeholder names must match the keys in arguments and argsFrom. For example,
     * invoke(data, false) produces password_screen/<serialized data>/false, which fills both
     * placeholders in order.
     */
    override val route = "password_screen/{otpData}/{isForgotPassword}"

    override val baseRoute = "password_screen"

    override val arguments = listOf<NamedNavArgument>(
            navArgument("otpData") {
                type = OtpDataNavType
            },
            navArgument("isForgotPassword") {
                type = DestinationsBooleanNavType
            }
        )

    override fun argsFrom(navBackStackEntry: NavBackStackEntry): NavArgs{
        val otpData = navBackStackEntry.arguments?.getParcelable<OtpData>("otpData")
            ?: throw RuntimeException("'otpData' argument is mandatory, but was not present!")

        // The safe cast means a value of another type is treated like a missing one and also
        // throws.
        val isForgotPassword = navBackStackEntry.arguments?.get("isForgotPassword") as? Boolean
            ?: throw RuntimeException("'isForgotPassword' argument is mandatory, but was not present!")

        return NavArgs(
            otpData = otpData,
            isForgotPassword = isForgotPassword
        )
    }

    @Composable
    override fun DestinationScope<NavArgs>.Content(dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<NavArgs>.() -> Unit) {

        val args = this.navArgs

        OtpScreen(
            destinationsNavigator,
            args.otpData,
            args.isForgotPassword
        )

    }

    data class NavArgs(
        val otpData: OtpData,
        val isForgotPassword: Boolean
    )

    /** The OTP screen for [otpData], in forgot-password mode or registration mode. */
    operator fun invoke(otpData: OtpData, isForgotPassword: Boolean): Direction =
        Direction("$baseRoute/${OtpDataNavType.serializeValue(otpData)}/$isForgotPassword")
}
