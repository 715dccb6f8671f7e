/*
 * Handles configuration results from a flow during splash. Errors show a toast, and sign the user
 * out first when unauthorized. A success waits, sets the shared update flag from the response,
 * and, when no update is needed, saves the configuration and swaps the current screen for
 * dashboard or login based on the repository's login state.
 */
package app.update.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import bd.com.nipponpaint.bondhuapp.network.data.configuration.ConfigurationResponse
import bd.com.nipponpaint.bondhuapp.ui.screens.splash.SplashViewModel
import app.navigation.routes.DashboardDestination
import app.navigation.routes.LoginDestination
import app.network.api.ApiResult
import app.util.signOut
import app.util.showToast
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * The delay is in milliseconds. The updateRequired state is written here and read by whoever owns
 * it.
 */
class ConfigurationCollector(private val delay: Int,private val updateRequired: MutableState<Boolean>,private val viewModel:SplashViewModel,private val navController: DestinationsNavigator?,private val context: Context) :
    FlowCollector<ApiResult<ConfigurationResponse>> {

    override suspend fun emit(result: ApiResult<ConfigurationResponse>) {

        // Loading results are ignored.
        when(result){
            is ApiResult.Loading -> {
            }
            is ApiResult.Error -> {
                // An unauthorized error also signs the user out before the toast. Other
                // errors only show the toast.
                if(result.unauthorized){
                    context.signOut(false)
                }
                context.showToast(result.exception.message)
            }
            is ApiResult.Success -> {
                // Let the splash animation play before acting on the configuration
                delay(delay.toLong())
                // A missing configData, version or flag counts as 0, so only a flag of exactly 1
                // sets true.
                updateRequired.value =
                    (result.data.configData?.version?.update_required ?: 0) == 1

                // When an update is required, nothing is saved and no navigation happens.
                if(!updateRequired.value){
                    viewModel.configRepository.saveConfiguration(result.data)
                    // With a null navigator, the configuration is still saved but the screen
                    // stays.
                    if (navController != null) {
                        // Popping first makes the new destination replace the current entry
                        // instead of stacking on it.
                        navController.popBackStack()
                        navController.navigate(
                            if(viewModel.configRepository.isLoggedIn()) DashboardDestination else LoginDestination
                        )
                    }
                }
            }
        }

    }
}
