package bd.com.nipponpaint.bondhuapp.network.data

import android.os.Parcel
import android.os.Parcelable
import uc.b_2

/**
 * What every server response carries: the result code, its message and status word.
 * Subclasses add their "data" and parcel only that.
 */
open class BaseResponse : Parcelable {
    @b_2("code")
    var code: Int? = null

    @b_2("message")
    var message: String? = null

    @b_2("status")
    var status: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0
}
