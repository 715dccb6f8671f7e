/*
 * Pairs an id with a unique code string read from JSON and passed between Android components as a
 * Parcelable; writeToParcel and Creator must use the same field order.
 */
package bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CodeDetails(
	@field:SerializedName("id")
	val id:Int,
	@field:SerializedName("unique_code")
	val unique_code:String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(unique_code)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CodeDetails> {
        override fun createFromParcel(parcel: Parcel): CodeDetails {
            // The !! relies on writeToParcel having written unique_code, which its non-null type
            // ensures.
            return CodeDetails(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CodeDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android looks up to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CodeDetails> = Creator()
    }
}
