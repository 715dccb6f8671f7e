/*
 * Maps the fixed route "o_t_p_screen" to an OTP screen, passing only the destination navigator; it
 * takes no navigation arguments, so route and baseRoute are identical.
 */
package app.navigation.routes

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.navigation.*
import app.otp.OtpScreen
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.DestinationScope

@ExperimentalMaterial3Api
object OtpTopupDestination : ScreenDestination {
    override val route = "o_t_p_screen"

    override val baseRoute = "o_t_p_screen"

    @Composable
    override fun DestinationScope<Unit>.Content(dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<Unit>.() -> Unit) {


        // This is the OtpScreen from app.otp, not the app.ui.otp one that PasswordDestination
        // shows with extra arguments.
        OtpScreen(
            destinationsNavigator
        )

    }
}
