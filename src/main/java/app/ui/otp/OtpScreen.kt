/*
 * Drives OTP verification and resending. OtpScreen holds the error and button-enabled flags and
 * the request logic, and passes them into OtpForm. OtpForm holds the typed code and the visibility
 * state, and gives everything to OtpScreenScaffold. On verify, a blank entry sets the error flag.
 * Otherwise, given an otp_id, a coroutine collects the verifyOtp flow: Loading shows a spinner and
 * disables the button, Success saves the user and token and then navigates on, and Error shows a
 * toast and enables the button again. Resend follows the same Loading, Success and Error pattern
 * but changes no flags.
 */
package app.ui.otp

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import bd.com.nipponpaint.bondhuapp.network.data.otp.OtpData
import bd.com.nipponpaint.bondhuapp.ui.screens.enter_password.EnterPasswordViewModel
import app.navigation.routes.PasswordScreenDestination
import app.navigation.routes.RegistrationScreen
import app.util.AppUtils
import app.network.api.ApiResult
import theme.AppTheme
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.fillMaxSize

/**
 * navController defaults to null, and then every navigation call below is skipped by its safe
 * call.
 */
@Composable
internal fun OtpScreen(
    navController: DestinationsNavigator? = null,
    otpData: OtpData,
    forgotPassword: Boolean
) {
    val context = LocalContext.current
    // Only the view model's repository is used; the view model outlives recomposition, so the
    // repository does too.
    val viewModel = viewModel<EnterPasswordViewModel>()

    // This scope belongs to the composition, so leaving the screen cancels any request flow still
    // being collected.
    val scope = rememberCoroutineScope()

    // This is true after a verify attempt with blank input, and is handed to OtpForm as isError.
    val errorState = remember { mutableStateOf(false) }
    // It starts true, turns false on Loading, and returns to true only
    // on Error.
    val isButtonEnabled = remember { mutableStateOf(true) }

    OtpForm(
        navController = navController,
        otpData = otpData,
        isError = errorState.value,
        isButtonEnabled = isButtonEnabled.value,
        onVerifyOtpClick = { password ->
            errorState.value = password.trim().isEmpty()

            if (!errorState.value) {
                // Whitespace-only input such as "   " counts as blank and sends nothing; a null
                // otp_id also means the click does nothing.
                otpData.otp_id?.let { otpId ->
                    scope.launch {
                        // The type sent is "forgot_password" or "general", chosen by
                        // forgotPassword; each emitted result is handled in turn as it arrives.
                        viewModel.repository.verifyOtp(
                            otpId,
                            password,
                            type = if (forgotPassword) "forgot_password" else "general"
                        ).collect { result ->
                            when (result) {
                                is ApiResult.Loading -> {
                                    AppUtils.showLoading(context)
                                    // Disabling the button keeps repeated taps from starting extra
                                    // verify requests while one is in flight.
                                    isButtonEnabled.value = false
                                }

                                is ApiResult.Success -> {
                                    AppUtils.hideLoading(context)
                                    // When data is null, nothing is saved, but navigation below
                                    // still happens.
                                    result.data?.let { response ->
                                        response.verifyOtpData?.user?.let {
                                            viewModel.repository.saveUser(it)
                                        }
                                        // The token is stored as the type and the value joined by
                                        // a space, so "Bearer" and "abc" give "Bearer abc".
                                        viewModel.repository.saveToken("${response.verifyOtpData?.token_type} ${response.verifyOtpData?.access_token}")
                                    }
                                    // Popping first removes the current entry, so pressing Back on
                                    // the next screen does not return here.
                                    navController?.popBackStack()
                                    if (forgotPassword)
                                        // The forgot-password flow goes to the password screen
                                        // with the flag; any other flow goes to registration.
                                        navController?.navigate(PasswordScreenDestination(forgotPassword))
                                    else navController?.navigate(RegistrationScreen)
                                }

                                is ApiResult.Error -> {
                                    AppUtils.showToast(context, result.exception.message)
                                    // Enabling the button again lets the user retry after a failed
                                    // attempt.
                                    isButtonEnabled.value = true
                                    AppUtils.hideLoading(context)
                                }
                            }
                        }
                    }
                }
            }
        },
        onResendOtpClick = {
            otpData.otp_id?.let { otpId ->
                scope.launch {
                    // Resend shows only the loading overlay; it leaves the error and button flags
                    // untouched.
                    viewModel.repository.resendOtp(
                        otpId,
                        type = if (forgotPassword) "forgot_password" else "general"
                    ).collect { result ->
                        when (result) {
                            is ApiResult.Loading -> AppUtils.showLoading(context)

                            is ApiResult.Success -> {
                                // A toast appears only when the response carries a message.
                                result.data.message?.let {
                                    AppUtils.showToast(context, it)
                                }
                                AppUtils.hideLoading(context)
                            }

                            is ApiResult.Error -> {
                                AppUtils.showToast(context,result.exception.message)
                                AppUtils.hideLoading(context)
                            }
                        }
                    }
                }
            }
        }
    )
}

/**
 * The typed code and the password visibility live here, so they survive recomposition.
 * isButtonEnabled defaults to false, while OtpScreen starts it at true.
 */
@Composable
fun OtpForm(
    navController: DestinationsNavigator? = null,
    otpData: OtpData = OtpData(),
    isError: Boolean = false,
    isButtonEnabled: Boolean = false,
    onVerifyOtpClick: (otp: String) -> Unit, onResendOtpClick: () -> Unit
) {
    // This is passed as a MutableState so the scaffold can both read and write the typed code.
    val otpState = remember { mutableStateOf("") }
    val showPassword = remember { mutableStateOf(false) }
    AppTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.background
        ) {
            // onVerifyOtpClick receives the verify callback, so the scaffold decides when verification
            // runs.
            OtpScreenScaffold(
                navController = navController,
                otpData = otpData,
                otpState = otpState,
                isError = isError,
                onResend = onResendOtpClick,
                onVerifyOtpClick = onVerifyOtpClick,
                isButtonEnabled = isButtonEnabled,
                showPassword = showPassword
            )
        }
    }
}
