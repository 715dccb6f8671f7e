/*
 * Wraps the login data found under the JSON key data. It parcels only that nested object, behind a
 * presence flag.
 */
package bd.com.nipponpaint.bondhuapp.network.data.login

import android.os.Parcel
import android.os.Parcelable
import bd.com.nipponpaint.bondhuapp.network.data.BaseResponse
import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("data")
    val loginData: LoginData? = null
): BaseResponse() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable login data: presence flag, then its contents
        val loginData = this.loginData
        // This writeToParcel writes nothing besides the flag and the LoginData, so
        // createFromParcel rebuilds the response from those alone.
        if (loginData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            loginData.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<LoginResponse> {
        override fun createFromParcel(parcel: Parcel): LoginResponse {
            return LoginResponse(
                if (parcel.readInt() == 0) null else LoginData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LoginResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds this static CREATOR when it rebuilds a LoginResponse, and the nested part
         * is passed on to LoginData.CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LoginResponse> = Creator()
    }
}
