package bd.com.nipponpaint.bondhuapp.network.data.configuration

import bd.com.nipponpaint.bondhuapp.network.data.BaseResponse
import kotlinx.parcelize.Parcelize
import uc.b_2

/**
 * Parcelize writes primary-constructor properties only, so just configData is parcelled.
 */
@Parcelize
data class ConfigurationResponse(
@b_2("data")
val configData: ConfigurationData?=null
) : BaseResponse()
