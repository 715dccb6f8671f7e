/*
 * Sends a loyalty or QR code to the server and turns the reply into a typed result stream. Each
 * method builds a one-entry parameter map, then gives asFlow a block that calls apiService and
 * passes the raw response to JsonParser.parseBody with the expected response class. The request
 * lives only inside that block, so no call is made until asFlow runs it.
 */
package app.loyalty.data

import bd.com.nipponpaint.bondhuapp.network.data.BaseResponse
import bd.com.nipponpaint.bondhuapp.network.data.RedeemResponse
import bd.com.nipponpaint.bondhuapp.network.data.qr.CodeDetailsResponse

import app.network.api.ApiService
import app.network.api.ApiResult
import app.session.SessionManager
import app.preferences.PreferencesHelper
import database.DatabaseInitializer

import kotlinx.coroutines.flow.Flow
import app.json.JsonParser

/**
 * Every call sends the code under the key "unique_code" and runs inside asFlow. Only
 * apiService and preferencesHelper are kept as fields.
 */
class LoyaltyRepositoryImpl(
    val apiService: ApiService,
    val preferencesHelper: PreferencesHelper,
    roomHelper: DatabaseInitializer
) : SessionManager(), LoyaltyRepository {

    /**
     * Returns the constructor's helper, so SessionManager works with the same preference store
     * held here.
     */
    override fun getPreferenceStore() = preferencesHelper

    /**
     * Posts the code as a form to the redeem-loyalty-code endpoint and parses the reply as a plain
     * BaseResponse.
     */
    override suspend fun redeemLoyaltyCode(uniqueCode: String): Flow<ApiResult<BaseResponse>> {
        val params = hashMapOf("unique_code" to uniqueCode)
        return asFlow {
            val response = apiService.postForm("redeem-loyalty-code", params)
            JsonParser.parseBody(
                BaseResponse::class.java,
                response,
                "null cannot be cast to non-null type bd.com.nipponpaint.bondhuapp.network.data.BaseResponse"
            )
        }
    }

    /**
     * The only method that uses apiService.get instead of postForm; the reply is parsed into
     * CodeDetailsResponse.
     */
    override suspend fun getCodeDetails(uniqueCode: String): Flow<ApiResult<CodeDetailsResponse>> {
        val params = hashMapOf("unique_code" to uniqueCode)
        return asFlow {
            val response = apiService.get("get-code-details", params)
            JsonParser.parseBody(
                CodeDetailsResponse::class.java,
                response,
                "null cannot be cast to non-null type bd.com.nipponpaint.bondhuapp.network.data.qr.CodeDetailsResponse"
            )
        }
    }

    /**
     * Matches redeemLoyaltyCode apart from the redeem-code endpoint and the RedeemResponse type
     * the reply is parsed into.
     */
    override suspend fun redeemCode(uniqueCode: String): Flow<ApiResult<RedeemResponse>> {
        val params = hashMapOf("unique_code" to uniqueCode)
        return asFlow {
            val response = apiService.postForm("redeem-code", params)
            JsonParser.parseBody(
                RedeemResponse::class.java,
                response,
                "null cannot be cast to non-null type bd.com.nipponpaint.bondhuapp.network.data.RedeemResponse"
            )
        }
    }
}
