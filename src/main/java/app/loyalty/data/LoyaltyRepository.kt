/*
 * Three suspend calls, each taking a scanned unique code and returning a flow of ApiResult typed
 * by its own response: a base response, code details or a redeem response.
 */
package app.loyalty.data

import app.network.api.ApiResult
import bd.com.nipponpaint.bondhuapp.network.data.BaseResponse
import bd.com.nipponpaint.bondhuapp.network.data.RedeemResponse
import bd.com.nipponpaint.bondhuapp.network.data.qr.CodeDetailsResponse
import kotlinx.coroutines.flow.Flow

/** The scanned codes: their details, and redeeming them as a token (ICAN) or loyalty code. */
interface LoyaltyRepository {
    suspend fun redeemLoyaltyCode(uniqueCode: String): Flow<ApiResult<BaseResponse>>

    suspend fun getCodeDetails(uniqueCode: String): Flow<ApiResult<CodeDetailsResponse>>

    suspend fun redeemCode(uniqueCode: String): Flow<ApiResult<RedeemResponse>>
}
