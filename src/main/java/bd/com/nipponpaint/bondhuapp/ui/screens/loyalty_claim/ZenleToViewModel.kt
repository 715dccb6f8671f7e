package bd.com.nipponpaint.bondhuapp.ui.screens.loyalty_claim

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import app.di.BaseApplication
import app.repository2.ProductSkuRepository
import bd.com.nipponpaint.bondhuapp.network.data.product_sku.ProductData
import loyalty.LoyaltyRepository
import viewmodel.BaseViewModel

/**
 * The loyalty claims: the claim list and its actions, and the products of a new claim with the
 * count chosen of each. A count change publishes a new list, so the screens redraw.
 */
class ZenleToViewModel(
    val repository: ClaimRepository = ClaimRepository(
        BaseApplication.component.claimRepository.get(),
        BaseApplication.component.productSkuRepository.get(),
    ),
) : BaseViewModel() {

    /** The saved session: the user and the configuration. */
    val preference: LoyaltyRepository get() = repository.claims

    val productState = mutableStateOf(emptyList<ProductData>())

    val products = snapshotFlow { productState.value }

    /** Set once the claim has been sent. */
    val claimSubmitted = mutableStateOf(false)

    fun selectProduct(list: List<ProductData>, product: ProductData) = addProduct(list, product)

    fun addProduct(list: List<ProductData>, product: ProductData) = count(list, product, +1)

    fun removeProduct(list: List<ProductData>, product: ProductData) = count(list, product, -1)

    private fun count(list: List<ProductData>, product: ProductData, change: Int) {
        productState.value = list.map {
            if (it.id == product.id) it.copy(product_count = maxOf(0, it.product_count + change)) else it
        }
    }
}

/** The claim and product repositories under the names the claim screens call. */
class ClaimRepository(val claims: LoyaltyRepository, private val products: ProductSkuRepository) {
    suspend fun getZenleToList() = claims.fetchZenleTo()

    suspend fun updateClaimStatus(id: Int, action: String) = claims.submitLoyaltyAction(id, action)

    suspend fun fetchClaimHistory() = claims.fetchClaimHistory()

    suspend fun fetchProductSkus() = products.fetchProductSkus()

    fun getAppConfig() = claims.getConfiguration()

    suspend fun submitClaim(dealerCode: String, products: List<ProductData>) = claims.submitClaim(dealerCode, products)
}
