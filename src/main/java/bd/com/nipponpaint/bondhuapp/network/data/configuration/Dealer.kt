/*
 * Dealer record from the configuration JSON; every field is nullable with a null default, so an
 * object missing any key still maps. Upazila, district and division are kept as plain strings, not
 * ids.
 */
package bd.com.nipponpaint.bondhuapp.network.data.configuration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class Dealer(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("upazila")
    val upazila: String? = null,
    @SerializedName("district")
    val district: String? = null,
    @SerializedName("division")
    val division: String? = null
) : Parcelable {
    /**
     * Zero means no file descriptors are parceled.
     */
    override fun describeContents(): Int {
        return 0
    }
}
