/*
 * Gson-mapped, parcelable holder pairing the ican and loyalty history sections; either stays null
 * when its key is absent.
 */
package bd.com.nipponpaint.bondhuapp.network.data.history

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryData(
    @SerializedName("ican")
    val ican: Ican? = null,
    @SerializedName("loyalty")
    val loyalty: Loyalty? = null
) : Parcelable
