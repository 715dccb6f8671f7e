/*
 * Builds the post-login scaffold: a top bar of shortcuts that navigate through the app-level
 * navigator, and a nested host whose start screen depends on the user's role. A one-time effect
 * collects the dashboard flow. On success it saves the data, keeps the points for the star button,
 * and replaces the painter home so that it shows the fresh data. On error it shows a toast, and
 * signs out first when the error is unauthorized. Home tiles reach openHomeItem through a
 * dependency given to the nested host.
 */
package dashboard

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.navigation.routes.PainterDashboardDestination
import app.navigation.routes.DealerHomeDestination
import app.navigation.routes.HistoryDestination
import app.navigation.routes.ScanQrDestination
import app.navigation.routes.ZenleToDestination
import app.navigation.routes.ZenleToListDestination
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.mutableStateOf
import util.shouldShowPoints
import app.navigation.routes.NotificationDestination
import app.navigation.routes.ProfileDestination
import app.navigation.routes.ProgramListDestination
import app.network.api.ApiResult
import app.util.signOut
import app.util.showToast
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.ui.data.HomeGridItem
import bd.com.nipponpaint.bondhuapp.ui.screens.dashboard.DashboardViewModel
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.rememberNavHostEngine
import graphs.NavigationGraphs

/**
 * The hub after login: loads the user's dashboard and shows the home content (painter or dealer)
 * in its own navigation host; a home tile opens its screen in the app's navigation.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DashboardScreen(navHost: DestinationsNavigator) {
    // viewModel() scopes the view model to the nearest ViewModelStoreOwner, so recompositions get
    // the same instance.
    val viewModel: DashboardViewModel = viewModel()
    val context = LocalContext.current
    // The engine and its controller are remembered, so the nested host keeps its back stack across
    // recompositions; this controller is separate from navHost, which drives the root graph.
    val engine = rememberNavHostEngine()
    val homeNavController = engine.rememberNavController()

    // Remembered per navHost, so the nested host gets the same lambda on every recomposition
    // unless the navigator changes.
    val onItemSelected: (HomeGridItem) -> Unit = remember(navHost) { { item -> openHomeItem(navHost, item) } }
    // Stays 0 until the first successful load; the star button reads it only when clicked, so it
    // sends the latest value.
    val points = remember { mutableStateOf(0) }

    // Loads the dashboard once; the painter's home shows its points.
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect runs once while the screen stays in composition; leaving the
        // screen and coming back starts it again and fetches anew.
        viewModel.repository.fetchDashboard().collect { result ->
            when (result) {
                is ApiResult.Loading -> {}
                is ApiResult.Success -> {
                    // Saved before the points and the home are updated, so the repository holds
                    // the newest dashboard.
                    viewModel.repository.saveDashboard(result.data)
                    // A missing dashboardData counts as 0 points.
                    points.value = result.data.dashboardData?.available_points ?: 0
                    // Acts only while the painter home is showing: it navigates to a route
                    // carrying the new data and pops the old entry, so one painter home stays on
                    // the stack. A dealer's home is left as it is.
                    if (homeNavController.currentDestination?.route == PainterDashboardDestination.route) {
                        homeNavController.navigate(PainterDashboardDestination(result.data.dashboardData).route) {
                            popUpTo(PainterDashboardDestination.route) { inclusive = true }
                        }
                    }
                }
                is ApiResult.Error -> {
                    // An unauthorized error signs out before the toast; any other error only shows
                    // its message.
                    if (result.unauthorized) context.signOut(false)
                    context.showToast(result.exception.message)
                }
            }
        }
    }

    // The nested host starts at the dealer home only when the saved user's role is exactly
    // "dealer"; every other role gets the painter home. Its screens receive the context and the
    // tile handler as dependencies, looked up by type.
    Scaffold(topBar = {
        TopAppBar(title = { Text(stringResource(R.string.app_name)) }, actions = {
            // A painter's points open the points screen, and the claims their list (a dealer's home
            // has its own tile for it).
            if (shouldShowPoints(context)) {
                // Sends points.value as read at click time, so a click before the dashboard loads
                // sends 0.
                IconButton(onClick = { navHost.navigate(ZenleToDestination(ZenleToDestination.NavArgs(points.value))) }) {
                    Icon(Icons.Filled.Star, contentDescription = stringResource(R.string.available_points))
                }
                IconButton(onClick = { navHost.navigate(ZenleToListDestination) }) {
                    Icon(Icons.Filled.List, contentDescription = stringResource(R.string.loyalty_claim_list))
                }
            }
            IconButton(onClick = { navHost.navigate(NotificationDestination) }) {
                Icon(Icons.Filled.Notifications, contentDescription = stringResource(R.string.notification))
            }
            IconButton(onClick = { navHost.navigate(ProfileDestination) }) {
                Icon(Icons.Filled.Person, contentDescription = stringResource(R.string.profile_information))
            }
        })
    }) { padding ->
        DestinationsNavHost(
            navGraph = NavigationGraphs.home,
            modifier = Modifier.padding(padding),
            engine = engine,
            navController = homeNavController,
            // A dealer's home differs from a painter's
            startRoute = if (viewModel.repository.getUser().role == "dealer") DealerHomeDestination else PainterDashboardDestination,
            dependenciesContainerBuilder = {
                dependency(context)
                dependency(onItemSelected)
            },
        )
    }
}

/** Opens the screen of a home tile. */
@OptIn(ExperimentalMaterial3Api::class)
private fun openHomeItem(navHost: DestinationsNavigator, item: HomeGridItem) {
    // A tile with any other id does nothing.
    when (item.id) {
        R.id.scan_qr -> navHost.navigate(ScanQrDestination)
        R.id.claim -> navHost.navigate(ZenleToListDestination)
        R.id.history -> navHost.navigate(HistoryDestination)
        R.id.program_details -> navHost.navigate(ProgramListDestination)
    }
}
