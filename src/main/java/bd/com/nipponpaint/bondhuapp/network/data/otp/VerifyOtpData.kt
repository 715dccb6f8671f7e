/*
 * Holds the result of an OTP check: an access token, its token type and an optional User, keyed
 * for Gson by the annotated JSON names. The parcel gets both strings, then a flag int, then User's
 * own fields when the flag is 1. The reader passes this same parcel to User.CREATOR, so User
 * consumes its part in place.
 */
package bd.com.nipponpaint.bondhuapp.network.data.otp

import android.os.Parcel
import android.os.Parcelable
import bd.com.nipponpaint.bondhuapp.network.data.BaseResponse
import bd.com.nipponpaint.bondhuapp.network.data.login.User
import com.google.gson.annotations.SerializedName

data class VerifyOtpData(
    @SerializedName("access_token") val access_token: String? = null,
    @SerializedName("token_type") val token_type: String? = null,
    @SerializedName("user") val user: User? = null
) : BaseResponse() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access_token)
        parcel.writeString(token_type)
        // presence flag, followed by the user when set
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<VerifyOtpData> {
        override fun createFromParcel(parcel: Parcel): VerifyOtpData {
            return with(parcel) {
                VerifyOtpData(
                    readString(),
                    readString(),
                    if (readInt() == 0) null else User.CREATOR.createFromParcel(this)
                )
            }
        }

        override fun newArray(size: Int): Array<VerifyOtpData?> = arrayOfNulls(size)
    }
}
