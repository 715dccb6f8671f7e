/*
 * Gson response that carries the code details under the JSON key "data", next to the inherited
 * BaseResponse fields.
 */
package bd.com.nipponpaint.bondhuapp.network.data.qr

import bd.com.nipponpaint.bondhuapp.network.data.BaseResponse
import com.google.gson.annotations.SerializedName

class CodeDetailsResponse(
    @SerializedName("data")
    val data: CodeDetailsData? = null
) : BaseResponse()
