package app.ui.login

import android.content.Context
import app.navigation.routes.DashboardDestination
import app.navigation.routes.FlaggedRoute
import app.network.api.ApiResult
import app.user.needsSetup
import app.util.hideLoading
import app.util.showLoading
import app.util.showToast
import bd.com.nipponpaint.bondhuapp.ui.screens.login.LoginViewModel
import d1.z0
import kotlinx.coroutines.launch
import le.b0_2
import input.w_2
import vd.d_2

class LoginButtonClick(
    private val scope: b0_2,
    private val phoneState: z0<w_2>,
    private val phoneError: z0<Boolean>,
    private val passwordState: z0<w_2>,
    private val passwordError: z0<Boolean>,
    private val viewModel: LoginViewModel,
    private val context: Context,
    private val callback: d_2?,
    private val loadingState: z0<Boolean>
) : () -> Unit {

    override operator fun invoke() {

        // Both flags are set before the check, so both empty fields are marked at once.
        phoneError.value = phoneState.value.text.trim().isEmpty()

        passwordError.value = passwordState.value.text.trim().isEmpty()

        if (!phoneError.value && !passwordError.value) {
            scope.launch {
                // Only the username is trimmed; the password is sent exactly as typed.
                viewModel.repository.login(
                    rocketNo = phoneState.value.text.trim().toString(),
                    password = passwordState.value.text,
                ).collect { result ->
                    when (result) {
                        is ApiResult.Loading -> {
                            context.showLoading()
                            // loadingState goes false while loading and true on Error; Success
                            // leaves it unchanged.
                            loadingState.value = false
                        }
                        is ApiResult.Success -> {
                            context.hideLoading()

                            // The response is saved and the login screen is popped before the user is read.
                            viewModel.repository.saveLogin(login = result.data)

                            callback?.popBackStack()

                            // Throws if loginData or its user is null, after the response was
                            // already saved.
                            val user = result.data.loginData?.user!!
                            if (user.needsSetup()) {
                                if (callback != null) {
                                    // Navigates to the route with the default navigation options
                                    callback.navigate(FlaggedRoute(status = false))
                                }
                            } else {
                                // The token is stored only when no setup is needed. With
                                // token_type "T" and access_token "x" the text is "T x"; a null
                                // part becomes "null".
                                viewModel.repository.saveToken("${result.data.loginData?.token_type} ${result.data.loginData?.access_token}")
                                if (callback != null) {
                                    callback.navigate(DashboardDestination)
                                }
                            }
                        }
                        is ApiResult.Error -> {
                            // The message is never null, so it can be shown directly.
                            context.showToast(message = result.exception.message)
                            loadingState.value = true
                            context.hideLoading()
                        }
                    }
                }
            }
        }
    }
}
