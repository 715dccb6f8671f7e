/*
 * Holds an OTP user record that Gson parses; its layout matches OtpData except that it has no otp
 * string. The parcel gets a presence flag for id, then msisdn, created_at and expired_at.
 * createFromParcel must read them back in that same order, because Parcel values carry no names.
 */
package bd.com.nipponpaint.bondhuapp.network.data.otp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OtpUser(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("msisdn") val msisdn: String? = null,
    @SerializedName("created_at") val created_at: String? = null,
    @SerializedName("expired_at") val expired_at: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // presence flag, followed by the value when set
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeString(msisdn)
        writeString(created_at)
        writeString(expired_at)
    }

    companion object CREATOR : Parcelable.Creator<OtpUser> {
        override fun createFromParcel(parcel: Parcel): OtpUser {
            return with(parcel) {
                OtpUser(
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<OtpUser?> {
            return arrayOfNulls(size)
        }
    }

}
