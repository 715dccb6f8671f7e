/*
 * Holds the "user" object nested in a profile-update reply and flattens it into a Parcel for
 * ProfileUpdateResponse. A null user writes only 0; otherwise 1 is followed by User's own fields.
 */
package bd.com.nipponpaint.bondhuapp.network.data.profile

import android.os.Parcel
import android.os.Parcelable
import bd.com.nipponpaint.bondhuapp.network.data.login.User
import com.google.gson.annotations.SerializedName

data class UpdatedUser(

    @SerializedName("user")
    val user: User? = null

) : Parcelable{
    /**
     * A leading 0 yields a null user without reading any User data, matching the lone 0 that
     * writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the user follows
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // User.CREATOR reads these fields back, so the two must agree on their order.
            user.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdatedUser> {
        override fun createFromParcel(parcel: Parcel): UpdatedUser {
            return UpdatedUser(parcel)
        }

        override fun newArray(size: Int): Array<UpdatedUser?> {
            return arrayOfNulls(size)
        }
    }



}
