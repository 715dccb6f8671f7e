/*
 * Declares two graphs. root holds every top-level screen and starts at the animated splash. home
 * holds the two role-based home screens shown inside the dashboard's nested host. Both are built
 * from the small Graph class, which indexes its destinations by route so a host can look up the
 * destination for a back-stack route. A screen must be listed in a graph before that graph's host
 * can open it. The dashboard chooses the dealer or painter home as its start route at runtime, in
 * place of home's default.
 */
package graphs

import androidx.compose.material3.ExperimentalMaterial3Api
import app.navigation.routes.AnimatedSplashScreen
import app.navigation.routes.CameraDestination
import app.navigation.routes.DashboardDestination
import app.navigation.routes.PainterDashboardDestination
import app.navigation.routes.DealerHomeDestination
import app.navigation.routes.HistoryDestination
import app.navigation.routes.LoginDestination
import app.navigation.routes.NotificationDestination
import app.navigation.routes.OtpTopupDestination
import app.navigation.routes.PasswordDestination
import app.navigation.routes.PasswordScreenDestination
import app.navigation.routes.PhoneNumberDestination
import app.navigation.routes.ProfileDestination
import app.navigation.routes.ProfileUpdateDestination
import app.navigation.routes.ProgramDetailsDestination
import app.navigation.routes.ProgramListDestination
import app.navigation.routes.RegistrationInfoDestination
import app.navigation.routes.RegistrationScreen
import app.navigation.routes.AddClaimScreen
import app.navigation.routes.ChangePasswordDestination
import app.navigation.routes.ZenleToDestination
import app.navigation.routes.ZenleToHistoryDestination
import app.navigation.routes.ZenleToListDestination
import app.navigation.routes.ScanQrDestination
import app.navigation.routes.ScanQrResultDestination
import app.navigation.routes.ScannedDataDestination
import app.navigation.routes.UploadNidDestination
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

/**
 * The app's navigation graphs, as compose-destinations' code generator would write them.
 */
@OptIn(ExperimentalMaterial3Api::class)
object NavigationGraphs {

    /** Every screen of the app; it opens on the splash screen. */
    val root = Graph(
        route = "root",
        startRoute = AnimatedSplashScreen,
        destinations = listOf(
            AnimatedSplashScreen,
            LoginDestination,
            DashboardDestination,
            ProgramListDestination,
            ProgramDetailsDestination,
            HistoryDestination,
            NotificationDestination,
            ProfileDestination,
            ProfileUpdateDestination,
            PhoneNumberDestination,
            PasswordDestination,
            PasswordScreenDestination,
            OtpTopupDestination,
            RegistrationScreen,
            UploadNidDestination,
            RegistrationInfoDestination,
            CameraDestination,
            ScanQrDestination,
            ScannedDataDestination,
            ScanQrResultDestination,
            ZenleToListDestination,
            AddClaimScreen,
            ZenleToDestination,
            ZenleToHistoryDestination,
            ChangePasswordDestination,
        ),
    )

    /** The dashboard's home content, in the dashboard's own host. */
    val home = Graph(
        route = "home",
        startRoute = PainterDashboardDestination,
        destinations = listOf(
            PainterDashboardDestination,
            DealerHomeDestination,
        ),
    )

    /**
     * A NavGraphSpec whose route and start route are fixed when it is built; the class declares no
     * nested graphs.
     */
    class Graph(
        override val route: String,
        override val startRoute: Route,
        destinations: List<DestinationSpec<*>>,
    ) : NavGraphSpec {
        // Built once, with the graph; associateBy keeps the last destination for a repeated route,
        // so two screens sharing one route would leave only the later one reachable.
        override val destinationsByRoute = destinations.associateBy { it.route }
    }
}
