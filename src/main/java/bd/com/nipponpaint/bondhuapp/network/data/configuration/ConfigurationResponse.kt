/*
 * Response envelope whose JSON "data" key maps to the configuration; configData stays null when
 * that key is absent.
 */
package bd.com.nipponpaint.bondhuapp.network.data.configuration

import bd.com.nipponpaint.bondhuapp.network.data.BaseResponse
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class ConfigurationResponse(
@SerializedName("data")
val configData: ConfigurationData?=null
) : BaseResponse()
