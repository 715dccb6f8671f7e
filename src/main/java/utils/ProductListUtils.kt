/*
 * Picks the chosen products out of a claim's product list.
 */
package utils

import bd.com.nipponpaint.bondhuapp.network.data.product_sku.ProductData

/** The products of a claim: those with a count chosen. */
object ProductListUtils {
    /**
     * Keeps list order; counts of zero or below are dropped, and an empty input gives an empty
     * list.
     */
    fun getSelectedProducts(products: List<ProductData>): List<ProductData> = products.filter { it.product_count > 0 }
}
