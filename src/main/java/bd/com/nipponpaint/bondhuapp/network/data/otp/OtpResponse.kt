/*
 * Wraps an optional OtpData found under the JSON key "data". The parcel gets a flag int and then,
 * when data is present, OtpData's own fields. The reader therefore hands the same parcel to
 * OtpData.CREATOR right after the flag.
 */
package bd.com.nipponpaint.bondhuapp.network.data.otp

import android.os.Parcel
import android.os.Parcelable
import bd.com.nipponpaint.bondhuapp.network.data.BaseResponse
import com.google.gson.annotations.SerializedName

data class OtpResponse @JvmOverloads constructor(
    @SerializedName("data") val otpData: OtpData? = null
) : BaseResponse() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, followed by the data when set
        if (otpData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            otpData.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OtpResponse> {
        override fun createFromParcel(parcel: Parcel): OtpResponse {
            return OtpResponse(
                if (parcel.readInt() == 0) null else OtpData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OtpResponse?> {
            return arrayOfNulls(size)
        }
    }

}
