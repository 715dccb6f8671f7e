/*
 * Response whose "data" object becomes HistoryData; unlike the history models, it is not
 * Parcelable.
 */
package bd.com.nipponpaint.bondhuapp.network.data.history

import bd.com.nipponpaint.bondhuapp.network.data.BaseResponse
import com.google.gson.annotations.SerializedName

data class HistoryIcanResponse(
    @SerializedName("data")
    val historyData: HistoryData? = null,
) : BaseResponse()
