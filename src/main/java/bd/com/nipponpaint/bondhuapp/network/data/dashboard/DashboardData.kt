/*
 * Holds dashboard figures such as totals, points and a pending-request flag, which Gson fills from
 * JSON and Android passes between components as a Parcelable. writeToParcel and
 * Creator.createFromParcel mirror each other value by value. Adding, removing or reordering a
 * field in one without the other shifts every later read.
 */
package bd.com.nipponpaint.bondhuapp.network.data.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DashboardData(
    @SerializedName("total_amount")
    val total_amount: Double? = null,
    @SerializedName("available_points")
    val available_points: Int? = null,
    @SerializedName("has_pending_request")
    val has_pending_request: Boolean? = null,

    @SerializedName("minimum_claimable_points")
    val minimum_claimable_points: Int? = null,

    @SerializedName("point_to_amount")
    val point_to_amount: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a 0/1 presence marker
        if (total_amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(total_amount)
        }
        if (available_points == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(available_points)
        }
        if (has_pending_request == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int after its marker: false is written as 1, 0 and read
            // back as non-null, then as 0 != 0, which gives false.
            parcel.writeInt(if (has_pending_request) 1 else 0)
        }
        if (minimum_claimable_points == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minimum_claimable_points)
        }
        // No marker is needed here, because Parcel.writeString records null itself and readString
        // returns it.
        parcel.writeString(point_to_amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DashboardData> {
        override fun createFromParcel(parcel: Parcel): DashboardData {
            // Each marker is read first and decides whether the value after it is read. The
            // argument order must follow the write order above.
            return DashboardData(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DashboardData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DashboardData> = Creator()
    }
}
