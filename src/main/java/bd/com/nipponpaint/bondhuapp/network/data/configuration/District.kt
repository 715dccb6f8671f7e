/*
 * District entry nested inside a Division; division_id also carries the parent's numeric id.
 */
package bd.com.nipponpaint.bondhuapp.network.data.configuration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class District(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("division_id")
    val division_id: Int? = null,) : Parcelable {
    /**
     * Zero means no file descriptors are parceled.
     */
    override fun describeContents(): Int {
        return 0
    }
}
