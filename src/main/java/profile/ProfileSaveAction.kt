/*
 * Runs a profile update and drives the UI from each ApiResult the view model's flow emits. Loading
 * shows the spinner and disables the update button. Success stores the returned user, shows the
 * server message and navigates. Error shows the exception text and re-enables the button. run
 * suspends until the flow completes, so it needs a coroutine.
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

class ProfileSaveAction(
    private val viewModel: ProfileScreenViewModel,
    private val profileData: ProfileData,
    private val context: Context,
    private val navigator: DestinationsNavigator?,
    private val isUpdateEnabled: MutableState<Boolean>
) {
    suspend fun run() {
        viewModel.updateProfile(profileData).collect {
            when (it) {
                is ApiResult.Loading -> {
                    AppUtils.showLoading(context)
                    isUpdateEnabled.value = false
                }

                is ApiResult.Success -> {
                    AppUtils.hideLoading(context)
                    // The user is saved only when both updatedData and its user are present. If
                    // either is missing, the save is skipped, but the toast and navigation still
                    // run.
                    it.data.updatedData?.let { updatedData ->
                        updatedData.user?.let { user ->
                            viewModel.userRepository.saveUser(user)
                        }
                    }
                    it.data.message?.let { message ->
                        AppUtils.showToast(context, message)
                    }
                    isUpdateEnabled.value = true
                    // The profile screen is popped before the dashboard is pushed. With a null
                    // navigator, the user stays on this screen.
                    navigator?.popBack()
                    navigator?.let {
                        it.navigate(DashboardDestination)
                    }
                }

                is ApiResult.Error -> {
                    AppUtils.showToast(context, it.exception.message)
                    isUpdateEnabled.value = true
                    AppUtils.hideLoading(context)
                    // Only unauthorized errors sign the user out.
                    if (it.unauthorized) AppUtils.signOut(context, false)
                }

            }
        }
    }
}
