/*
 * Turns the registration request's result flow into UI effects, one emitted ApiResult at a time on
 * the collecting coroutine.
 */
package app.registration

import android.content.Context
import androidx.compose.runtime.MutableState
import app.navigation.routes.PasswordScreenDestination
import app.network.api.ApiResult
import app.util.AppUtils
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each API result to the loading overlay, the submit button's state, navigation and error
 * messages.
 */
class RegistrationResultCollector(private val context: Context, private val navigator: DestinationsNavigator?, private val isSubmitEnabled: MutableState<Boolean>) : FlowCollector<ApiResult<*>> {
    /**
     * On Success the submit flag is left false, so the button stays disabled while the screen is
     * replaced. The current entry is popped first, then PasswordScreenDestination(false) is
     * pushed.
     */
    override suspend fun emit(result: ApiResult<*>) {
        // An unauthorized Error also calls AppUtils.signOut with false, after the toast has been
        // shown.
        when (result) {
            is ApiResult.Loading -> { AppUtils.showLoading(context); isSubmitEnabled.value = false }
            is ApiResult.Success<*> -> { AppUtils.hideLoading(context); navigator?.popBackStack(); navigator?.navigate(PasswordScreenDestination(false)) }
            is ApiResult.Error -> { AppUtils.hideLoading(context); isSubmitEnabled.value = true; AppUtils.showToast(context, result.exception.message); if (result.unauthorized) AppUtils.signOut(context, false) }
        }
    }
}
