/*
 * Handles a login button press. It checks that both fields are non-blank, then launches a
 * coroutine that collects the repository's login flow and reacts to each ApiResult. The reactions
 * are showing the loader, saving the login and routing to setup or the dashboard, or showing the
 * error in a toast. The MutableStates belong to the calling screen; this class writes only the two
 * error flags and the enabled flag.
 */
package app.ui.login

import android.content.Context
import app.navigation.routes.DashboardDestination
import app.navigation.routes.PhoneNumberDestination
import app.network.api.ApiResult
import app.user.needsSetup
import app.util.hideLoading
import app.util.showLoading
import app.util.showToast
import bd.com.nipponpaint.bondhuapp.ui.screens.login.LoginViewModel
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.text.input.TextFieldValue
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

class LoginButtonClick(
    private val scope: CoroutineScope,
    private val phoneState: MutableState<TextFieldValue>,
    private val phoneError: MutableState<Boolean>,
    private val passwordState: MutableState<TextFieldValue>,
    private val passwordError: MutableState<Boolean>,
    private val viewModel: LoginViewModel,
    private val context: Context,
    private val navigator: DestinationsNavigator?,
    private val isLoginEnabled: MutableState<Boolean>
) : () -> Unit {

    override operator fun invoke() {

        // Both flags are recomputed on every press, so a field flagged earlier is cleared once it
        // has text, and input of only spaces such as "   " still counts as empty.
        phoneError.value = phoneState.value.text.trim().isEmpty()

        // Blank passwords are rejected on their trimmed text, yet the untrimmed password is what
        // gets sent below.
        passwordError.value = passwordState.value.text.trim().isEmpty()

        if (!phoneError.value && !passwordError.value) {
            // The collection runs in the caller's scope, so cancelling that scope stops handling
            // of any later results.
            scope.launch {
                viewModel.repository.login(
                    rocketNo = phoneState.value.text.trim(),
                    password = passwordState.value.text,
                ).collect { result ->
                    when (result) {
                        is ApiResult.Loading -> {
                            context.showLoading()
                            // The button is disabled while loading and enabled again on Error;
                            // Success leaves it unchanged.
                            isLoginEnabled.value = false
                        }
                        is ApiResult.Success -> {
                            context.hideLoading()

                            // The response is saved and the login screen is popped before the user is read.
                            viewModel.repository.saveLogin(login = result.data)

                            navigator?.popBackStack()

                            val user = result.data.loginData?.user!!
                            // A user who needs setup goes to phone-number entry as a normal signup
                            // (isForgotPassword = false) and gets no saved token on this path.
                            if (user.needsSetup()) {
                                if (navigator != null) {
                                    // Navigates to the route with the default navigation options
                                    navigator.navigate(PhoneNumberDestination(isForgotPassword = false))
                                }
                            } else {
                                // The stored token joins the type and the access token with one
                                // space, e.g. token_type "Bearer" and access_token "abc" give
                                // "Bearer abc".
                                viewModel.repository.saveToken("${result.data.loginData?.token_type} ${result.data.loginData?.access_token}")
                                if (navigator != null) {
                                    navigator.navigate(DashboardDestination)
                                }
                            }
                        }
                        is ApiResult.Error -> {
                            // Re-enabling the button lets the user retry after the failure
                            // message.
                            context.showToast(message = result.exception.message)
                            isLoginEnabled.value = true
                            context.hideLoading()
                        }
                    }
                }
            }
        }
    }
}
