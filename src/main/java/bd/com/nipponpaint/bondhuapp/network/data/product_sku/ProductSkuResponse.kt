/*
 * Wraps the product list found under the JSON key "data" in a BaseResponse subclass that can
 * travel in a Parcel. Its Parcel constructor rebuilds the list by calling ProductData's creator
 * once for each written element, so writer and reader must keep the same order.
 */
package bd.com.nipponpaint.bondhuapp.network.data.product_sku

import android.os.Parcel
import android.os.Parcelable

import bd.com.nipponpaint.bondhuapp.network.data.BaseResponse

import com.google.gson.annotations.SerializedName

data class ProductSkuResponse(
    @SerializedName("data")
    val products: List<ProductData>? = null
) : BaseResponse() {
    // The list is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { ProductData.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (products == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For two products, this writes 1, then 2, then each product's fields in turn.
            dest.writeInt(products.size)
            for (data in products) {
                data.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductSkuResponse> {
        override fun createFromParcel(parcel: Parcel): ProductSkuResponse {
            return ProductSkuResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProductSkuResponse?> {
            return arrayOfNulls(size)
        }
    }
}
