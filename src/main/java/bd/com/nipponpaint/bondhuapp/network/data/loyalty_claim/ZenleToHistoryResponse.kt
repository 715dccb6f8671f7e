/*
 * Adds a ClaimData list and a language string to BaseResponse; each stays null when its JSON key
 * is absent.
 */
package bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim

import bd.com.nipponpaint.bondhuapp.network.data.BaseResponse

import com.google.gson.annotations.SerializedName

data class ZenleToHistoryResponse(
	@field:SerializedName("data")
	val data: List<ClaimData>? = null,

	@field:SerializedName("language")
	val language: String? = null,

): BaseResponse()
