package phonenumber

import android.content.Context
import app.network.api.ApiResult
import navigation.OtpRoute
import app.util.AppUtils
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import bd.com.nipponpaint.bondhuapp.network.data.otp.OtpResponse
import bd.com.nipponpaint.bondhuapp.ui.screens.phone_number.PhoneNumberViewModel
import d1.z0
import le.b0_2
import input.w_2
import vd.d_2

// Requests an OTP for the entered phone number and opens the OTP screen
class SubmitPhoneNumberAction(
    private val coroutineScope: b0_2,
    private val phoneNumberState: z0<w_2>,
    private val errorState: z0<Boolean>,
    private val viewModel: PhoneNumberViewModel,
    private val isForgotPassword: Boolean,
    private val context: Context,
    private val loadingState: z0<Boolean>,
    private val navigationCallback: d_2?
) : () -> Unit {
    override fun invoke() {
        // Trimmed first, so a whitespace-only number counts as empty and shows the error.
        val phoneNumber = phoneNumberState.value.text.trim()
        errorState.value = phoneNumber.isEmpty()
        // No request is sent and nothing is launched while the number is empty.
        if (!errorState.value) {
            coroutineScope.launch {
                // The purpose sent with the request depends only on isForgotPassword.
                val purpose = if (isForgotPassword) "forgot_password" else "general"

                viewModel.sessionManager.sendOtp(phoneNumber, purpose).collect { result ->
                    when (result) {
                        is ApiResult.Loading -> {
                            AppUtils.showLoading(context)
                            loadingState.value = false
                        }

                        is ApiResult.Success -> {
                            AppUtils.hideLoading(context)
                            (result.data as OtpResponse).otpData?.let {
                                navigationCallback?.navigate(
                                    OtpRoute(
                                        it,
                                        isForgotPassword
                                    )
                                )
                            }
                        }

                        is ApiResult.Error -> {
                            loadingState.value = true
                            AppUtils.showToast(context, result.exception.message)
                            AppUtils.hideLoading(context)
                            // The activity flag is cleared only for unauthorized errors, after the
                            // toast is shown.
                            if (result.unauthorized) {
                                AppUtils.setActivityFlag(context, enabled = false)
                            }
                        }
                    }
                }
            }
        }
    }
}
