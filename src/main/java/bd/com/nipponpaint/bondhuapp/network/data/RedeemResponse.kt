/*
 * Wraps the JSON data object, decoded into RedeemData, in a BaseResponse.
 */
package bd.com.nipponpaint.bondhuapp.network.data

import com.google.gson.annotations.SerializedName

class RedeemResponse(
    @SerializedName("data")
    val data: RedeemData? = null

) : BaseResponse()
