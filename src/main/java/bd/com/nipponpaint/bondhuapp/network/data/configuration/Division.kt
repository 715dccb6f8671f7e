package bd.com.nipponpaint.bondhuapp.network.data.configuration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uc.b_2

/**
 * districts has no default and cannot be null, though it may be empty.
 */
@Parcelize
data class Division(
    @b_2("id")
    val id: Int? = null,
    @b_2("name")
    val name: String? = null,
    @b_2("districts")
    val districts: List<District>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}
