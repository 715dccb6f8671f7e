/*
 * Carries a redeem result's total balance and total points as nullable ints and copies them to and
 * from a Parcel. Each value is written as a flag, 0 for null and 1 for present, followed by the
 * int only when it is present. For example, a null balance and 50 points write 0, 1, 50.
 */
package bd.com.nipponpaint.bondhuapp.network.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RedeemData(
    @SerializedName("total_balance")
    val total_balance: Int? = null,

    @SerializedName("total_points")
    val total_points: Int? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        if (total_balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total_balance)
        }
        if (total_points == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total_points)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RedeemData> {
        override fun createFromParcel(parcel: Parcel): RedeemData {
            // Kotlin evaluates these arguments left to right, so the balance flag and value are
            // read before the points.
            return RedeemData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<RedeemData?> {
            return arrayOfNulls(size)
        }
    }
}
