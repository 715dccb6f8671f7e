/*
 * Holds one SKU record that Gson fills from JSON, over five fields, and makes it Parcelable with
 * the same flag-then-value scheme for the nullable id. writeToParcel and Creator.createFromParcel
 * must list the fields in the same order, since every read is positional.
 */
package bd.com.nipponpaint.bondhuapp.network.data.history

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SKU(
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("sku")
    val sku: String? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(updatedAt)
        parcel.writeString(createdAt)
        // Nullable id: presence flag, then the value
        val id = this.id
        // A null id writes one int, 0. An id of 7 writes 1 and then 7.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(sku)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SKU> {
        override fun createFromParcel(parcel: Parcel): SKU {
            // Arguments follow the write order: the two timestamps, then the flagged id, then sku
            // and status.
            return SKU(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SKU?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SKU> = Creator()
    }
}
