/*
 * Gson fills the three fields from the JSON keys named in the annotations.
 */
package bd.com.nipponpaint.bondhuapp.network.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * What every server response carries: the result code, its message and status word.
 * Subclasses add their "data" and parcel only that.
 */
open class BaseResponse : Parcelable {
    @SerializedName("code")
    var code: Int? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("status")
    var status: String? = null

    /**
     * Writes nothing, so code, message and status are not carried through a parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0
}
