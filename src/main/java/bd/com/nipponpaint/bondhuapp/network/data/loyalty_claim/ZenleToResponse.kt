/*
 * A response whose "data" key becomes a nullable list of ZenleTo, built on BaseResponse, with its
 * own Parcel code. Only the list is written: a 0/1 presence flag, then its size, then each item's
 * parcel data in order. createFromParcel reads these back through ZenleTo.CREATOR.
 */
package bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim

import android.os.Parcel
import android.os.Parcelable

import bd.com.nipponpaint.bondhuapp.network.data.BaseResponse

import com.google.gson.annotations.SerializedName

data class ZenleToResponse(
    @field:SerializedName("data")
    val ZenleToList: List<ZenleTo>? = null,
) : BaseResponse() {
    override fun toString(): String {
        return "ZenleToResponse(ZenleToList=$ZenleToList)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = ZenleToList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            // Entries are non-null by type, so no per-item flag is written, unlike
            // LoyaltyReportProductList; a list of 2 writes 1, 2, then both items.
            for (claim in list) {
                claim.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ZenleToResponse> {
        override fun createFromParcel(parcel: Parcel) = ZenleToResponse(
            if (parcel.readInt() == 0) null
            else {
                val size = parcel.readInt()
                ArrayList<ZenleTo>(size).apply {
                    repeat(size) {
                        add(ZenleTo.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<ZenleToResponse>(size)
    }
}
