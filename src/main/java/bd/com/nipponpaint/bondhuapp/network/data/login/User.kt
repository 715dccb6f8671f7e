package bd.com.nipponpaint.bondhuapp.network.data.login

import android.os.Parcel
import android.os.Parcelable
import uc.b_2

/**
 * The signed-in painter or dealer as the server sends it.
 */
data class User(
    @b_2("id") val id: Int? = null,
    @b_2("name") val name: String? = null,
    @b_2("msisdn") val msisdn: String? = null,
    @b_2("phone") val phone: String? = null,
    @b_2("rocket_no") val rocket_no: String? = null,
    @b_2("image") val image: String? = null,
    @b_2("area") val area: String? = null,
    @b_2("role") val role: String? = null,
    @b_2("code") val code: String? = null,
    @b_2("dealer_id") val dealer_id: Int? = null,
    @b_2("division_id") val division_id: Int? = null,
    @b_2("district_id") val district_id: Int? = null,
    @b_2("date_of_birth") val date_of_birth: String? = null,
    @b_2("is_first_attempt") val is_first_attempt: Int? = null,
) : Parcelable {

    /** Fields are written in constructor order; CREATOR reads them back in the same order. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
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
                val int = { parcel.readValue(Int::class.java.classLoader) as Int? }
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
