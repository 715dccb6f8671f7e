/*
 * Wraps an optional VerifyOtpData found under the JSON key "data". The parcel gets a flag int and
 * then, when data is present, VerifyOtpData's strings and nested user. VerifyOtpData.CREATOR reads
 * these back from the same parcel position.
 */
package bd.com.nipponpaint.bondhuapp.network.data.otp

import android.os.Parcel
import android.os.Parcelable
import bd.com.nipponpaint.bondhuapp.network.data.BaseResponse
import com.google.gson.annotations.SerializedName

data class VerifyOtpResponse @JvmOverloads constructor(
    @SerializedName("data") val verifyOtpData: VerifyOtpData? = null
) : BaseResponse() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, followed by the data when set
        if (verifyOtpData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            verifyOtpData.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<VerifyOtpResponse> {
        override fun createFromParcel(parcel: Parcel): VerifyOtpResponse {
            return VerifyOtpResponse(
                if (parcel.readInt() == 0) null else VerifyOtpData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<VerifyOtpResponse?> {
            return arrayOfNulls(size)
        }
    }

}
