/*
 * Wraps DashboardData as the data part of a response. It parcels that data by writing the nested
 * object's fields inline in the same Parcel.
 */
package bd.com.nipponpaint.bondhuapp.network.data.dashboard

import android.os.Parcel
import android.os.Parcelable

import bd.com.nipponpaint.bondhuapp.network.data.BaseResponse

import com.google.gson.annotations.SerializedName

data class DashboardResponse(
    @SerializedName("data")
    val dashboardData: DashboardData? = null
) : BaseResponse() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 marker tells whether the nested data follows
        if (dashboardData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The data is written inline rather than as a separate Parcelable, so the reader below
            // must call DashboardData.CREATOR directly on the same Parcel.
            dashboardData.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<DashboardResponse> {
        override fun createFromParcel(parcel: Parcel): DashboardResponse {
            // A null dashboardData is a single 0 int. Otherwise DashboardData.CREATOR reads
            // exactly the values that DashboardData wrote.
            return DashboardResponse(
                if (parcel.readInt() == 0) null else DashboardData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DashboardResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DashboardResponse> = Creator()
    }

}
