/*
 * Pairs a product id and SKU id with a quantity; every field is nullable and @Parcelize makes it
 * Parcelable.
 */
package bd.com.nipponpaint.bondhuapp.ui.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltiProducts(
        var product_id : Int? = null,
        var sku_id : Int? = null,
        var quantity : Int? = null
): Parcelable
