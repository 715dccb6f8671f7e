/*
 * Sends the three OTP steps, send, resend and verify, as form POSTs and returns each as a Flow of
 * ApiResult built by SessionManager's asFlow. Each method fills a string map and posts it to the
 * named endpoint. JsonParser.parseBody then turns the body into the expected response class.
 * verifyOtp also reads the stored login JSON from preferences. On a user's first attempt it adds
 * that user's code to the form. getPreferenceStore returns the injected PreferencesHelper, the
 * same instance the methods read from.
 */
package repository.otp

import app.json.JsonMapper
import app.json.JsonParser
import app.network.api.ApiResult
import app.network.api.ApiService
import app.preferences.PreferencesHelper
import app.session.SessionManager
import bd.com.nipponpaint.bondhuapp.network.data.login.LoginResponse
import bd.com.nipponpaint.bondhuapp.network.data.otp.OtpResponse
import bd.com.nipponpaint.bondhuapp.network.data.otp.VerifyOtpResponse
import database.DatabaseInitializer
import kotlinx.coroutines.flow.Flow

class OtpRepository(
    private val apiService: ApiService,
    private val preferencesHelper: PreferencesHelper,
    roomHelper: DatabaseInitializer
) : SessionManager(), OtpContract {

    override suspend fun sendOtp(rocketNo: String, type: String): Flow<ApiResult<OtpResponse>> {
        val params = HashMap<String, String>().apply {
            put("rocket_no", rocketNo)
            put("type", type)
        }
        return asFlow {
            JsonParser.parseBody(
                OtpResponse::class.java,
                apiService.postForm("send-otp", params),
                "null cannot be cast to non-null type bd.com.nipponpaint.bondhuapp.network.data.otp.OtpResponse"
            )
        }
    }

    override suspend fun resendOtp(otpId: Int, type: String): Flow<ApiResult<OtpResponse>> {
        val params = HashMap<String, String>().apply {
            // Form values are strings, so an id of 42 is sent as "42".
            put("otp_id", otpId.toString())
            put("type", type)
        }
        return asFlow {
            JsonParser.parseBody(
                OtpResponse::class.java,
                apiService.postForm("resend-otp", params),
                "null cannot be cast to non-null type bd.com.nipponpaint.bondhuapp.network.data.otp.OtpResponse"
            )
        }
    }

    override suspend fun verifyOtp(otpId: Int, otp: String, type: String): Flow<ApiResult<VerifyOtpResponse>> {
        val params = HashMap<String, String>().apply {
            put("otp_id", otpId.toString())
            put("otp", otp)
            put("type", type)
            // The lookup runs inside apply, so the code lands in the same map. Any failure, such
            // as no stored login, bad JSON or a failed cast, is swallowed and leaves only the
            // three base fields.
            try {
                val res = JsonMapper.fromJson(preferencesHelper.getString("login"), LoginResponse::class) as LoginResponse
                res.loginData?.user?.apply {
                    // The code is added only when is_first_attempt is exactly 1. For any other
                    // value, or a missing loginData or user, it is left out.
                    if (is_first_attempt == 1) put("code", code.toString())
                }
            } catch (e: Exception) {
                // Without a stored login the request is sent without a code
            }
        }
        return asFlow {
            JsonParser.parseBody(
                VerifyOtpResponse::class.java,
                apiService.postForm("verify-otp", params),
                "null cannot be cast to non-null type bd.com.nipponpaint.bondhuapp.network.data.otp.VerifyOtpResponse"
            )
        }
    }

    /**
     * Returns the same helper the constructor received, not a copy.
     */
    override fun getPreferenceStore(): PreferencesHelper {
        return preferencesHelper
    }
}
