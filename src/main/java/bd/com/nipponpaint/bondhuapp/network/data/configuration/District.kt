package bd.com.nipponpaint.bondhuapp.network.data.configuration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uc.b_2

/**
 * All three fields default to null, so an empty District() constructs.
 */
@Parcelize
data class District(
    @b_2("id")
    val id: Int? = null,
    @b_2("name")
    val name: String? = null,
    @b_2("division_id")
    val division_id: Int? = null,) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}
