package bd.com.nipponpaint.bondhuapp.network.data.configuration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uc.b_2

/**
 * Every field is nullable with a null default, so Dealer() is valid and readers must handle nulls.
 */
@Parcelize
data class Dealer(
    @b_2("id")
    val id: Int? = null,
    @b_2("code")
    val code: String? = null,
    @b_2("name")
    val name: String? = null,
    @b_2("location")
    val location: String? = null,
    @b_2("upazila")
    val upazila: String? = null,
    @b_2("district")
    val district: String? = null,
    @b_2("division")
    val division: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}
