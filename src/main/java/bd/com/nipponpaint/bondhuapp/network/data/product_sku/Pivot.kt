/*
 * Holds a product id and SKU id pair that Gson reads from JSON, and lets Android pass it between
 * components in a Parcel. writeToParcel and the Parcel constructor must agree field for field,
 * because the constructor reads values back in the exact order they were written.
 */
package bd.com.nipponpaint.bondhuapp.network.data.product_sku

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Pivot(
    @SerializedName("product_id")
    val product_id: Int? = null,
    @SerializedName("sku_id")
    val sku_id: Int? = null
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    /**
     * For product_id = 5 and sku_id = null, the parcel gets 1, 5, 0, and reading consumes those
     * same three ints.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (product_id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(product_id)
        }
        if (sku_id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sku_id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Pivot> {
        override fun createFromParcel(parcel: Parcel): Pivot {
            return Pivot(parcel)
        }

        override fun newArray(size: Int): Array<Pivot?> {
            return arrayOfNulls(size)
        }
    }
}
