package bd.com.nipponpaint.bondhuapp.network.data.configuration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uc.b_2

/**
 * Only change_keys has a default; version, dealers and divisions must always be supplied.
 */
@Parcelize
data class ConfigurationData(
    @b_2("change_keys")
    val change_keys: List<String>? = null,
    @b_2("version")
    val version: Version,
    @b_2("dealers")
    val dealers: List<Dealer>,
    @b_2("divisions")
    val divisions: List<Division>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}
