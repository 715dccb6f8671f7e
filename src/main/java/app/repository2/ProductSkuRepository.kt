package app.repository2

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
) : SessionManager(), PreferencesProvider {

    /**
     * Returns the injected helper itself on every read.
     */
    override fun getPreferenceStore(): PreferencesHelper = preferencesHelper

    override suspend fun fetchProductSkus(): Flow<ApiResult<ProductSkuResponse>> {
        // Nothing is put into this map, so the "products" call gets an empty parameter map.
        val map = HashMap<String, String>()
        return asFlow<ProductSkuResponse> {
            val response = apiService.get("products", map)
            // A null or mistyped parse result makes the cast throw rather than return.
            JsonParser.parse(
                ProductSkuResponse::class.java,
                response,
                "null cannot be cast to non-null type bd.com.nipponpaint.bondhuapp.network.data.product_sku.ProductSkuResponse"
            ) as ProductSkuResponse
        }
    }
}

/** The products with their SKUs that a claim is made of. */
interface PreferencesProvider {
    suspend fun fetchProductSkus(): Flow<ApiResult<ProductSkuResponse>>
}
