/*
 * The user record, filled by Gson from the JSON keys named in each annotation and parcelled by
 * hand. writeToParcel and CREATOR must agree field by field, since a parcel carries values in
 * order with no names.
 */
package bd.com.nipponpaint.bondhuapp.network.data.login

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The signed-in painter or dealer as the server sends it.
 */
data class User(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("msisdn") val msisdn: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("rocket_no") val rocket_no: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("area") val area: String? = null,
    @SerializedName("role") val role: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("dealer_id") val dealer_id: Int? = null,
    @SerializedName("division_id") val division_id: Int? = null,
    @SerializedName("district_id") val district_id: Int? = null,
    @SerializedName("date_of_birth") val date_of_birth: String? = null,
    @SerializedName("is_first_attempt") val is_first_attempt: Int? = null,
) : Parcelable {

    /** Fields are written in constructor order; CREATOR reads them back in the same order. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        // The eight strings go in this order, and CREATOR reads them back with eight readString
        // calls in the same order.
        listOf(name, msisdn, phone, rocket_no, image, area, role, code).forEach(parcel::writeString)
        parcel.writeValue(dealer_id)
        parcel.writeValue(division_id)
        parcel.writeValue(district_id)
        parcel.writeString(date_of_birth)
        parcel.writeValue(is_first_attempt)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                // Reads a nullable Int written with writeValue; a null comes back as null.
                val int = { parcel.readValue(Int::class.java.classLoader) as Int? }
                // Arguments are positional: id, the eight strings, dealer_id, division_id,
                // district_id, date_of_birth, then is_first_attempt. A new field needs a write and
                // a read at the same position.
                return User(
                    int(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    int(), int(), int(), parcel.readString(), int(),
                )
            }

            override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
        }
    }
}
