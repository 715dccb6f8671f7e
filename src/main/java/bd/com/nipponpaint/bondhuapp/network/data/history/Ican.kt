/*
 * Ican history section: a Double total plus its entries, read from the "ican_data" key into
 * icanList.
 */
package bd.com.nipponpaint.bondhuapp.network.data.history

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Ican(
    @SerializedName("total")
    val total: Double? = null,
    @SerializedName("ican_data")
    val icanList: List<HistoryItem>? = null
) : Parcelable
