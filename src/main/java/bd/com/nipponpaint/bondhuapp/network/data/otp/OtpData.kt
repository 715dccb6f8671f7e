/*
 * Holds one OTP record that Gson fills from the JSON keys named in the annotations; every field is
 * nullable and defaults to null. It is also Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order: the id flag first, then the four strings. Otherwise
 * every later value shifts.
 */
package bd.com.nipponpaint.bondhuapp.network.data.otp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OtpData(
    @SerializedName("otp_id") val otp_id: Int? = null,
    @SerializedName("msisdn") val msisdn: String? = null,
    @SerializedName("created_at") val created_at: String? = null,
    @SerializedName("expired_at") val expired_at: String? = null,
    @SerializedName("otp") val otp: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // presence flag, followed by the value when set
        if (otp_id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // For otp_id 42 the parcel holds 1 then 42; for null it holds only 0, so the reader
            // reads a second int only after a nonzero flag.
            writeInt(otp_id)
        }
        writeString(msisdn)
        writeString(created_at)
        writeString(expired_at)
        writeString(otp)
    }

    companion object CREATOR : Parcelable.Creator<OtpData> {
        override fun createFromParcel(parcel: Parcel): OtpData {
            return with(parcel) {
                OtpData(
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<OtpData?> = arrayOfNulls(size)
    }

}
