/*
 * Carries the "data" object of a profile-update reply, filled by Gson through the annotation, and
 * lets it cross a Parcel. The secondary constructor reads in the same order writeToParcel writes:
 * a presence int first, then UpdatedUser's own fields.
 */
package bd.com.nipponpaint.bondhuapp.network.data.profile

import android.os.Parcel
import android.os.Parcelable
import bd.com.nipponpaint.bondhuapp.network.data.BaseResponse
import com.google.gson.annotations.SerializedName

data class ProfileUpdateResponse(

    @SerializedName("data")
    val updatedData: UpdatedUser? = null

): BaseResponse() {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else UpdatedUser.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the nested user follows
        if (updatedData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writing through UpdatedUser keeps the layout that UpdatedUser.CREATOR expects when
            // the constructor reads it back.
            updatedData.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProfileUpdateResponse> {
        override fun createFromParcel(parcel: Parcel): ProfileUpdateResponse {
            return ProfileUpdateResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProfileUpdateResponse?> {
            return arrayOfNulls(size)
        }
    }

}
