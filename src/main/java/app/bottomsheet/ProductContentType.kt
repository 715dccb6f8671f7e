/*
 * Supplies a lazy list's content type for each product index; the type is always null, so every
 * row is treated as the same kind.
 */
package app.bottomsheet

import bd.com.nipponpaint.bondhuapp.network.data.product_sku.ProductData

// Content type of a list item: every product shares the same (null) type.
class ProductContentType(
    private val products: List<ProductData>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing throws for an index outside products. The item itself is unused.
        products[index]
        return null
    }
}
