/*
 * Models a single SKU with an id, its code string and the Pivot that links it to a product, as
 * Gson reads it from JSON and as it passes between components in a Parcel. The nested Pivot is
 * written inline after its own flag, so the reader must parse it at exactly that point.
 */
package bd.com.nipponpaint.bondhuapp.network.data.product_sku

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Sku(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("sku")
    val sku: String? = null,
    @SerializedName("pivot")
    val pivot: Pivot? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) Pivot.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(sku)
        // Unlike the flag for id, this flag is followed by Pivot's whole encoding, which adds two
        // to four more ints.
        if (pivot == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pivot.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sku> {
        override fun createFromParcel(parcel: Parcel): Sku {
            return Sku(parcel)
        }

        override fun newArray(size: Int): Array<Sku?> {
            return arrayOfNulls(size)
        }
    }
}
