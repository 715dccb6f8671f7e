/*
 * Holds one claim record parsed by Gson, with each field bound to its snake_case JSON key; every
 * field is nullable and defaults to null, so a missing key leaves it null instead of failing.
 */
package bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim

import com.google.gson.annotations.SerializedName

data class ClaimData(

	@field:SerializedName("user_role")
	val userRole: String? = null,

	@field:SerializedName("claim_point_in_amount")
	val claimPointInAmount: Int? = null,

	@field:SerializedName("updated_at")
	val updatedAt: String? = null,

	@field:SerializedName("user_id")
	val userId: Int? = null,

	@field:SerializedName("claim_point")
	val claimPoint: Int? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("status")
	val status: String? = null
)
