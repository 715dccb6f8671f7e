/*
 * Hosts the app's Compose UI: a scaffold holding the root navigation graph and a loading overlay
 * driven by the view model. signOut either clears the session at once or first collects the
 * repository's logout flow, showing progress while it runs. Only a successful logout clears the
 * session and restarts; an error hides the progress and shows a toast instead. Both restart paths
 * go through restartActivity.
 */
package bd.com.nipponpaint.bondhuapp.ui.main

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.lifecycleScope
import app.network.api.ApiResult
import base.BaseActivity
import app.ui.components.LoadingIndicator
import graphs.NavigationGraphs
import kotlinx.coroutines.launch
import navhost.NavigationHost
import theme.ScreenScaffold
import theme.LocalColors
import app.util.AppUtils

class MainActivity : BaseActivity() {

    companion object {
        // Starts this screen again as the root of a fresh task.
        fun restartActivity(activity: MainActivity) {
            val intent = Intent(activity, MainActivity::class.java).apply {
                // CLEAR_TASK only takes effect together with NEW_TASK; combined, they finish the
                // existing task's activities so Back cannot return to signed-in screens.
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
            }
            activity.startActivity(intent)
        }
    }

    val viewModel: MainViewModel by viewModels()

    override fun setComposeContent() {
        setContent(parent = null) {
            ScreenScaffold {
                // Reassigned from the theme's colors each time this block composes.
                window?.statusBarColor = LocalColors.current.statusBar.toArgb()
                NavigationHost(NavigationGraphs.root)
                LoadingIndicator(visible = viewModel.isLoading.value)
            }
        }
    }

    // Clears the session and restarts, after verifying with the repository first when asked to.
    fun signOut(withLogout: Boolean) {
        // lifecycleScope cancels this coroutine when the activity is destroyed, which ends the
        // logout collection.
        lifecycleScope.launch {
            viewModel.authRepository.run {
                if (withLogout) {
                    logout().collect { result ->
                        when (result) {
                            is ApiResult.Loading -> {
                                AppUtils.showLoading(this@MainActivity)
                            }

                            is ApiResult.Success -> {
                                AppUtils.hideLoading(this@MainActivity)
                                clearSession()
                                restartActivity(this@MainActivity)
                            }

                            is ApiResult.Error -> {
                                // On error the session is kept and the user stays on this screen.
                                AppUtils.hideLoading(this@MainActivity)
                                AppUtils.showToast(
                                    this@MainActivity,
                                    result.exception.message
                                )
                            }
                        }
                    }
                } else {
                    clearSession()
                    restartActivity(this@MainActivity)
                }
            }
        }
    }

}
