/*
 * Declares the account operations as suspend functions that each return a Flow of ApiResult values
 * for the caller to collect. Because it extends SessionContract, any implementation also has to
 * keep the local session.
 */
package app.repository

import app.network.api.ApiResult
import app.session.SessionContract
import bd.com.nipponpaint.bondhuapp.network.data.BaseResponse
import bd.com.nipponpaint.bondhuapp.network.data.login.LoginResponse
import bd.com.nipponpaint.bondhuapp.network.data.profile.ProfileUpdateResponse
import kotlinx.coroutines.flow.Flow
import java.io.File

/**
 * The user's account on the server: login, registration, profile, passwords, logout.
 */
interface AuthRepository : SessionContract {
    suspend fun login(rocketNo: String, password: String): Flow<ApiResult<LoginResponse>>

    /**
     * dealerCode, dealerName, both NID images and code are nullable and may be left out, while
     * divisionId and districtId must always be given.
     */
    suspend fun register(
        name: String, rocketNo: String, dealerCode: String?, dealerName: String?, divisionId: Int,
        districtId: Int, dob: String, type: String, nidFrontImage: File?, nidBackImage: File?, code: String?,
    ): Flow<ApiResult<BaseResponse>>

    /**
     * Takes a smaller set than register: no dealer fields, no type and no code.
     */
    suspend fun reRegister(
        name: String, rocketNo: String, divisionId: Int, districtId: Int, dob: String,
        nidFrontImage: File?, nidBackImage: File?,
    ): Flow<ApiResult<BaseResponse>>

    /**
     * Unlike the registration calls, divisionId, districtId and dealerId are nullable here, and a
     * single image replaces the two NID images.
     */
    suspend fun updateProfile(
        name: String, area: String, divisionId: Int?, districtId: Int?, dob: String, dealerId: Int?, image: File?,
    ): Flow<ApiResult<ProfileUpdateResponse>>

    /**
     * ValidateAndSubmitAction passes either "forgot_password" or "general" as type.
     */
    suspend fun setPassword(newPassword: String, confirmPassword: String, type: String): Flow<ApiResult<BaseResponse>>

    suspend fun changePassword(
        currentPassword: String, newPassword: String, confirmPassword: String,
    ): Flow<ApiResult<BaseResponse>>

    suspend fun logout(): Flow<ApiResult<BaseResponse>>
}
