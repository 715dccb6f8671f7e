/*
 * Each OTP operation is a suspend function that returns a Flow of ApiResult. Resend and verify
 * take an otpId instead of a rocket number, so they follow a send.
 */
package repository.otp

import app.network.api.ApiResult
import bd.com.nipponpaint.bondhuapp.network.data.otp.OtpResponse
import bd.com.nipponpaint.bondhuapp.network.data.otp.VerifyOtpResponse
import kotlinx.coroutines.flow.Flow

/** One-time passwords: sent to a rocket number, resent and verified by their id. */
interface OtpContract {
    suspend fun sendOtp(rocketNo: String, type: String): Flow<ApiResult<OtpResponse>>

    suspend fun resendOtp(otpId: Int, type: String): Flow<ApiResult<OtpResponse>>

    suspend fun verifyOtp(otpId: Int, otp: String, type: String): Flow<ApiResult<VerifyOtpResponse>>
}
