/*
 * Requests the product and SKU list from the products endpoint and exposes the parsed
 * ProductSkuResponse as a Flow of ApiResult through asFlow. The repository extends SessionManager,
 * and ProductSkuContract lets callers depend on the fetch method alone.
 */
package app.repository

import app.network.api.ApiResult
import app.network.api.ApiService
import bd.com.nipponpaint.bondhuapp.network.data.product_sku.ProductSkuResponse
import database.DatabaseInitializer
import kotlinx.coroutines.flow.Flow
import app.json.JsonParser
import app.preferences.PreferencesHelper
import app.session.SessionManager

class ProductSkuRepository(
    private val apiService: ApiService,
    private val preferencesHelper: PreferencesHelper,
    roomHelper: DatabaseInitializer
) : SessionManager(), ProductSkuContract {

    /**
     * Supplies the preferences store required by the getPreferenceStore override.
     */
    override fun getPreferenceStore(): PreferencesHelper = preferencesHelper

    override suspend fun fetchProductSkus(): Flow<ApiResult<ProductSkuResponse>> {
        // The map is left empty, so the request carries no query parameters.
        val map = HashMap<String, String>()
        return asFlow<ProductSkuResponse> {
            val response = apiService.get("products", map)
            // An empty body throws rather than returns.
            JsonParser.parseBody(
                ProductSkuResponse::class.java,
                response,
                "null cannot be cast to non-null type bd.com.nipponpaint.bondhuapp.network.data.product_sku.ProductSkuResponse"
            )
        }
    }
}

/** The products with their SKUs that a claim is made of. */
interface ProductSkuContract {
    /**
     * ProductSkuRepository implements this by calling the products endpoint with no parameters.
     */
    suspend fun fetchProductSkus(): Flow<ApiResult<ProductSkuResponse>>
}
