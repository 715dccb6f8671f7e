/*
 * Maps the "data" array of a program-list reply onto ProgramData items for Gson.
 */
package bd.com.nipponpaint.bondhuapp.network.data.program

import bd.com.nipponpaint.bondhuapp.network.data.BaseResponse
import com.google.gson.annotations.SerializedName

data class ProgramListResponse(

    @SerializedName("data")
    val programs: List<ProgramData>? = null

) : BaseResponse()
