/*
 * Keeps a new claim's products in Compose state, and products streams each list set there. Add and
 * remove rebuild the list passed in, with one product's count changed, and set the result.
 */
package bd.com.nipponpaint.bondhuapp.ui.screens.loyalty_claim

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import app.di.BaseApplication
import app.repository.ProductSkuRepository
import bd.com.nipponpaint.bondhuapp.network.data.product_sku.ProductData
import loyalty.LoyaltyRepository
import viewmodel.BaseViewModel

/**
 * The loyalty claims: the claim list and its actions, and the products of a new claim with the
 * count chosen of each. A count change publishes a new list, so the screens redraw.
 */
class ZenleToViewModel(
    val repository: LoyaltyRepository = BaseApplication.component.claimRepository.get(),
    val productSkuRepository: ProductSkuRepository = BaseApplication.component.productSkuRepository.get(),
) : BaseViewModel() {

    val productState = mutableStateOf(emptyList<ProductData>())

    /**
     * snapshotFlow emits each new list set on productState, and skips a list equal to the one it
     * emitted last.
     */
    val products = snapshotFlow { productState.value }

    /** Set once the claim has been sent. */
    val claimSubmitted = mutableStateOf(false)

    fun addProduct(list: List<ProductData>, product: ProductData) = count(list, product, +1)

    fun removeProduct(list: List<ProductData>, product: ProductData) = count(list, product, -1)

    private fun count(list: List<ProductData>, product: ProductData, change: Int) {
        productState.value = list.map {
            // Every entry with a matching id changes, and the count never drops below zero:
            // removing from 0 leaves 0, and adding to 2 gives 3.
            if (it.id == product.id) it.copy(product_count = maxOf(0, it.product_count + change)) else it
        }
    }
}
