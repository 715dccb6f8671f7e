/*
 * Loyalty history section: an Int total, unlike Ican's Double, plus entries read from
 * "loyalty_data" into loyaltyList.
 */
package bd.com.nipponpaint.bondhuapp.network.data.history

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Loyalty(
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("loyalty_data")
    val loyaltyList: List<HistoryItem>? = null
) : Parcelable
