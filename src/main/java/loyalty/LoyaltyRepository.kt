/*
 * Every request here builds a map of string form fields, sends it through ApiService and parses
 * the body with JsonParser into the expected response class. Each request is wrapped in
 * SessionManager's asFlow, so every call returns a Flow of ApiResult. LoyaltyRepository also
 * supplies SessionManager with the preferences helper it was built with.
 */
package loyalty

import app.json.JsonParser
import app.network.api.ApiService
import app.network.api.ApiResult
import app.preferences.PreferencesHelper
import app.session.SessionManager
import bd.com.nipponpaint.bondhuapp.network.data.BaseResponse
import bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim.ZenleToHistoryResponse
import bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim.ZenleToResponse
import bd.com.nipponpaint.bondhuapp.network.data.product_sku.ProductData
import database.DatabaseInitializer
import kotlinx.coroutines.flow.Flow

class LoyaltyRepository(
    private val apiService: ApiService,
    private val preferencesHelper: PreferencesHelper,
    roomHelper: DatabaseInitializer
) : SessionManager(), LoyaltyContract {

    /**
     * The claim report is posted with an empty form; the result is parsed as ZenleToResponse.
     */
    override suspend fun fetchZenleTo(): Flow<ApiResult<ZenleToResponse>> {
        val params = HashMap<String, String>()
        return asFlow {
            JsonParser.parseBody(
                ZenleToResponse::class.java,
                apiService.postForm("reports/loyalty-claim-report", params)
            )
        }
    }

    /**
     * Claim history is a GET with no parameters, parsed as ZenleToHistoryResponse.
     */
    override suspend fun fetchClaimHistory(): Flow<ApiResult<ZenleToHistoryResponse>> {
        val params = HashMap<String, String>()
        return asFlow {
            JsonParser.parseBody(
                ZenleToHistoryResponse::class.java,
                apiService.get("claim-report", params)
            )
        }
    }

    /**
     * Overrides the SessionManager hook, so the base class uses the same PreferencesHelper passed
     * to this constructor.
     */
    override fun getPreferenceStore(): PreferencesHelper {
        return preferencesHelper
    }

    /**
     * Files a claim to the dealer with [dealerCode] for the chosen products, each as its product id
     * and count.
     */
    override suspend fun submitClaim(dealerCode: String, products: List<ProductData>): Flow<ApiResult<BaseResponse>> {
        val params = HashMap<String, String>()
        params["dealer_code"] = dealerCode
        // The bracketed keys pair each id with its count by list index. Products with ids 7 and 9
        // and counts 3 and 1 give products[0][product_id]=7, products[0][quantity]=3,
        // products[1][product_id]=9 and products[1][quantity]=1. A repeated product gets a second
        // index rather than a merged count, and an empty list sends only dealer_code.
        products.forEachIndexed { index, product ->
            params["products[$index][product_id]"] = product.id.toString()
            params["products[$index][quantity]"] = product.product_count.toString()
        }
        return asFlow {
            JsonParser.parseBody(
                BaseResponse::class.java,
                apiService.postForm("submit-loyalty-claim", params)
            )
        }
    }

    override suspend fun submitLoyaltyAction(
        claimId: Int,
        action: String
    ): Flow<ApiResult<BaseResponse>> {
        val params = HashMap<String, String>()
        // The claim id is sent as its decimal string, and the action string is passed through
        // unchanged.
        params["claim_id"] = claimId.toString()
        params["action"] = action

        return asFlow {
            JsonParser.parseBody(
                BaseResponse::class.java,
                apiService.postForm("loyalty-action", params)
            )
        }
    }
}

/** The loyalty claims: the claim report, acting on a claim, the claim history and a new claim. */
interface LoyaltyContract {
    suspend fun fetchZenleTo(): Flow<ApiResult<ZenleToResponse>>

    suspend fun fetchClaimHistory(): Flow<ApiResult<ZenleToHistoryResponse>>

    suspend fun submitLoyaltyAction(claimId: Int, action: String): Flow<ApiResult<BaseResponse>>

    suspend fun submitClaim(dealerCode: String, products: List<ProductData>): Flow<ApiResult<BaseResponse>>
}
