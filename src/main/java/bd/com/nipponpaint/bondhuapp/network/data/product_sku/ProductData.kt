/*
 * Describes one product with its name, a count and its SKUs, built by Gson and sent between
 * Android components in a Parcel. writeToParcel emits the fields in a fixed order, and the Parcel
 * constructor reads them back in that order, handing each SKU to Sku's own parcel code.
 */
package bd.com.nipponpaint.bondhuapp.network.data.product_sku

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProductData(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("product_count")
    var product_count: Int = 0,
    @SerializedName("product_name")
    val product_name: String? = null,
    @SerializedName("skus")
    val skus: List<Sku>? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Sku.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        // product_count is non-null, so it is written without a presence flag and read back with a
        // plain readInt.
        dest.writeInt(product_count)
        dest.writeString(product_name)
        if (skus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size tells the reader how many SKUs to build, so an empty list writes 1 then 0
            // and reads back as an empty list rather than null.
            dest.writeInt(skus.size)
            for (sku in skus) {
                sku.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductData> {
        override fun createFromParcel(parcel: Parcel): ProductData {
            return ProductData(parcel)
        }

        override fun newArray(size: Int): Array<ProductData?> {
            return arrayOfNulls(size)
        }
    }
}
