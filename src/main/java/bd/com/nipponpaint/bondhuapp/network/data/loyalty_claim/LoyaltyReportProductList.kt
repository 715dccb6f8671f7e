/*
 * Wraps a nullable list of possibly-null ProductListItem entries, filled by Gson from the
 * "product_list" JSON key, and writes it to a Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel must mirror each other exactly: a 0/1 presence flag for the list, then
 * its size, then for each entry a 0/1 presence flag followed by that item's own parcel data.
 */
package bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LoyaltyReportProductList(
    @field:SerializedName("product_list")
    val productList: List<ProductListItem?>? = null
) : Parcelable {
    override fun toString(): String {
        return "LoyaltyReportProductList(productList=$productList)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = productList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (productListItem in list) {
                // A null entry writes only its 0 flag, so the reader must check the flag before
                // passing the parcel to ProductListItem.CREATOR; for example, [a, null] writes 1,
                // 2, 1, then a's data, then 0.
                if (productListItem == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    productListItem.writeToParcel(parcel, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyReportProductList> {
        override fun createFromParcel(parcel: Parcel) = LoyaltyReportProductList(
            if (parcel.readInt() == 0) null
            else {
                val size = parcel.readInt()
                // The capacity comes from the size written earlier, and repeat reads exactly that
                // many flagged entries, which keeps the read in step with the write.
                ArrayList<ProductListItem?>(size).apply {
                    repeat(size) {
                        add(
                            when (parcel.readInt()) {
                                0 -> null
                                else -> ProductListItem.CREATOR.createFromParcel(parcel)
                            }
                        )
                    }
                }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<LoyaltyReportProductList>(size)
    }
}
