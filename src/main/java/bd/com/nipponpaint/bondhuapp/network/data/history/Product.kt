/*
 * Holds one product record that Gson fills from JSON keys such as product_name and short_code, and
 * lets it pass between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must stay mirror images, because both walk the same seven fields in
 * constructor order. Adding, removing or reordering a field means changing both.
 */
package bd.com.nipponpaint.bondhuapp.network.data.history

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("product_name")
    val productName: String? = null,
    @SerializedName("remarks")
    val remarks: String? = null,
    @SerializedName("short_code")
    val shortCode: String? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(updatedAt)
        parcel.writeString(createdAt)
        // Nullable id: presence flag, then the value
        val id = this.id
        // A null id writes only the int 0. An id of 42 writes 1 and then 42. The reader therefore
        // takes one or two ints here.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(productName)
        parcel.writeString(remarks)
        parcel.writeString(shortCode)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            // Arguments are positional and are read in the order writeToParcel wrote them. A 0
            // flag means no int follows for id, and the result is null.
            return Product(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }
}
