/*
 * Carries one product's id, name and short code from JSON and writes them to a Parcel by hand. The
 * nullable Int id needs a presence flag, while the two strings rely on Parcel's own null handling.
 * createFromParcel reads them back in the same order: flag, optional id, name, short code.
 */
package bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Product(
    @field:SerializedName("product_id")
    val productId: Int? = null,
    @field:SerializedName("product_name")
    val productName: String? = null,
    @field:SerializedName("short_code")
    val shortCode: String? = null
) : Parcelable {
    override fun toString(): String {
        return "Product(productId=$productId, productName=$productName, shortCode=$shortCode)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null is written as 0; otherwise a presence flag of 1 precedes the value
        parcel.writeInt(
            when (val id = productId) {
                null -> 0
                else -> {
                    // The flag is written while the when is being evaluated, before the outer
                    // writeInt stores the id, so an id of 7 produces 1 then 7.
                    parcel.writeInt(1)
                    id
                }
            }
        )
        parcel.writeString(productName)
        parcel.writeString(shortCode)
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel) = Product(
            when (parcel.readInt()) {
                // Any non-zero flag means an id follows, so this branch must match the single
                // writeInt(1) above.
                0 -> null
                else -> parcel.readInt()
            },
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Product>(size)
    }
}
