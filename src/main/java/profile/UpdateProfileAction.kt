/*
 * Sends the profile update and reacts to each ApiResult from the view model's flow through an
 * if/else chain over Loading, Success and Error. Any other result kind falls through with no
 * effect. Loading and the error path toggle the spinner, and success persists the returned user
 * and moves to the dashboard.
 */
package profile

import android.content.Context
import androidx.compose.runtime.MutableState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import app.navigation.routes.DashboardDestination
import app.network.api.ApiResult
import app.util.AppUtils
import bd.com.nipponpaint.bondhuapp.ui.data.ProfileData
import bd.com.nipponpaint.bondhuapp.ui.screens.profile.ProfileScreenViewModel

class UpdateProfileAction(
    private val viewModel: ProfileScreenViewModel,
    private val profileData: ProfileData,
    private val context: Context,
    private val navigator: DestinationsNavigator?,
    private val isUpdateEnabled: MutableState<Boolean>
) {
    suspend fun run() {
        // isUpdateEnabled is false while the request runs and goes back to true on success or error.
        viewModel.updateProfile(profileData).collect {
            if (it is ApiResult.Loading) {
                AppUtils.showLoading(context)
                isUpdateEnabled.value = false
            } else if (it is ApiResult.Success) {
                AppUtils.hideLoading(context)
                // The user is written to userRepository only when the response carries both
                // updatedData and its user. Otherwise the toast and navigation still run.
                it.data.updatedData?.let { updatedData ->
                    updatedData.user?.let { user ->
                        viewModel.userRepository.saveUser(user)
                    }
                }
                it.data.message?.let { message -> AppUtils.showToast(context, message) }
                isUpdateEnabled.value = true
                // popBack removes the profile screen before DashboardDestination is opened, so
                // back from the dashboard does not return here. With no navigator, the screen
                // stays as it is.
                navigator?.popBack()
                navigator?.let {
                    it.navigate(DashboardDestination)
                }
            } else if (it is ApiResult.Error) {
                AppUtils.showToast(context, it.exception.message)
                isUpdateEnabled.value = true
                AppUtils.hideLoading(context)
                // An unauthorized error also signs the user out, after the toast and loading
                // cleanup.
                if (it.unauthorized) {
                    AppUtils.signOut(context, false)
                }
            }
        }
    }
}
