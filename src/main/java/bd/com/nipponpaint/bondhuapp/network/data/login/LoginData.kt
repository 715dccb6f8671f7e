/*
 * Carries the login payload (access token, token type and user) as Gson reads it. To parcel it,
 * the User's own parcel format is nested inside this object's format.
 */
package bd.com.nipponpaint.bondhuapp.network.data.login

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoginData(
    @SerializedName("access_token")
    val access_token: String? = null,


    @SerializedName("token_type")
    val token_type: String? = null,


    @SerializedName("user")
    val user: User? = null

): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access_token)
        parcel.writeString(token_type)
        // Nullable user: presence flag, then its contents
        val user = this.user
        // The flag tells the reader whether User data follows. Without it, createFromParcel could
        // not tell an absent user from one whose fields start here.
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LoginData> {
        override fun createFromParcel(parcel: Parcel): LoginData {
            // User.CREATOR reads the user's fields directly from the current parcel position, so
            // User's own write and read order must agree as well.
            return LoginData(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LoginData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginData> = Creator()
    }
}
