package app.navigation.routes

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.navigation.*
import app.otp.OtpScreen
import app.di.BuilderScope
import app.di.DependencyScope

@ExperimentalMaterial3Api
object OtpTopupDestination : ScreenDestination {
    override val route = "o_t_p_screen"

    override val screenName = "o_t_p_screen"

    override fun parseArgs(navBackStackEntry: NavBackStackEntry) = super.parseArgs(navBackStackEntry)

    @Composable
    override fun DependencyScope<Unit>.Content(dependenciesContainerBuilder: @Composable BuilderScope<Unit>.() -> Unit) {


        OtpScreen(
            navigator
        )

    }
}
