/*
 * Gson-mapped configuration payload holding optional change keys, a version, dealers and
 * divisions. It is Parcelable so it can be passed between Android components.
 */
package bd.com.nipponpaint.bondhuapp.network.data.configuration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class ConfigurationData(
    @SerializedName("change_keys")
    val change_keys: List<String>? = null,
    @SerializedName("version")
    val version: Version,
    @SerializedName("dealers")
    val dealers: List<Dealer>,
    @SerializedName("divisions")
    val divisions: List<Division>
) : Parcelable {
    /**
     * Zero means none of the parceled fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
