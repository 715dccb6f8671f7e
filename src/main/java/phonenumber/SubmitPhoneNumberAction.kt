/*
 * Runs when the user submits a phone number. It checks the trimmed text, then collects the
 * repository's sendOtp flow in the given coroutine scope and maps each ApiResult onto UI state.
 * Loading shows a loading indicator and disables the button. Success hides the indicator and
 * navigates to PasswordDestination with the returned OTP data. An error re-enables the button,
 * shows a toast and may sign the user out.
 */
package phonenumber

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import app.network.api.ApiResult
import app.navigation.routes.PasswordDestination
import app.util.AppUtils
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import bd.com.nipponpaint.bondhuapp.network.data.otp.OtpResponse
import bd.com.nipponpaint.bondhuapp.ui.screens.phone_number.PhoneNumberViewModel
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.text.input.TextFieldValue
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

// Requests an OTP for the entered phone number and opens the OTP screen
@OptIn(ExperimentalMaterial3Api::class)
class SubmitPhoneNumberAction(
    private val coroutineScope: CoroutineScope,
    private val phoneNumberState: MutableState<TextFieldValue>,
    private val errorState: MutableState<Boolean>,
    private val viewModel: PhoneNumberViewModel,
    private val isForgotPassword: Boolean,
    private val context: Context,
    private val isButtonEnabled: MutableState<Boolean>,
    private val navigator: DestinationsNavigator?
) : () -> Unit {
    override fun invoke() {
        // Trimming makes input of only spaces count as empty; for example, "   " becomes "" and
        // sets the error flag.
        val phoneNumber = phoneNumberState.value.text.trim()
        // Recomputed on every submit, so an earlier error clears once a non-empty number is
        // entered.
        errorState.value = phoneNumber.isEmpty()
        if (!errorState.value) {
            coroutineScope.launch {
                // The purpose sent with the OTP request depends on whether this screen is in the
                // forgot-password flow.
                val purpose = if (isForgotPassword) "forgot_password" else "general"

                viewModel.repository.sendOtp(phoneNumber, purpose).collect { result ->
                    when (result) {
                        is ApiResult.Loading -> {
                            AppUtils.showLoading(context)
                            // Stays disabled while the request is pending; only the Error branch
                            // turns it back on.
                            isButtonEnabled.value = false
                        }

                        is ApiResult.Success -> {
                            // After success the button is left disabled; if otpData is null, no
                            // navigation happens.
                            AppUtils.hideLoading(context)
                            (result.data as OtpResponse).otpData?.let {
                                // navigator is nullable; when it is null, navigation is skipped
                                // without any message.
                                navigator?.navigate(
                                    PasswordDestination(
                                        it,
                                        isForgotPassword
                                    )
                                )
                            }
                        }

                        is ApiResult.Error -> {
                            isButtonEnabled.value = true
                            AppUtils.showToast(context, result.exception.message)
                            AppUtils.hideLoading(context)
                            // The user is signed out only for unauthorized errors, after the
                            // toast is shown.
                            if (result.unauthorized) {
                                AppUtils.signOut(context, withLogout = false)
                            }
                        }
                    }
                }
            }
        }
    }
}
