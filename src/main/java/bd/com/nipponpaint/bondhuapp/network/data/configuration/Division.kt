/*
 * Division with its nested districts. The id and name may be missing, but districts has no
 * default, so Kotlin callers must pass a list.
 */
package bd.com.nipponpaint.bondhuapp.network.data.configuration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class Division(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("districts")
    val districts: List<District>
) : Parcelable {
    /**
     * Zero means no file descriptors are parceled.
     */
    override fun describeContents(): Int {
        return 0
    }
}
