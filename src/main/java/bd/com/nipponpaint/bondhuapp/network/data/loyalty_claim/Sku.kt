/*
 * Carries one SKU id and name decoded by Gson. The nullable id is parcelled as a 0/1 flag plus
 * value, followed by the name via writeString.
 */
package bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Sku (
    @SerializedName("sku_id") val skuId: Int? = null,
    @SerializedName("sku_name") val skuName: String? = null,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sku> = Creator()
    }

    class Creator : Parcelable.Creator<Sku> {
        /**
         * Kotlin evaluates arguments left to right, so the flag and id are read before the name,
         * mirroring writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): Sku {
            // The id is preceded by a presence flag (0 = null)
            return Sku(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Sku?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * id = 3 writes 1, 3 and then the name, while id = null writes 0 and then the name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val skuId = this.skuId
        if (skuId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skuId)
        }
        parcel.writeString(skuName)
    }
}
