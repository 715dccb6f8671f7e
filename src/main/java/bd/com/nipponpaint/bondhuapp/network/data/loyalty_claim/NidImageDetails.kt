/*
 * Holds one image record as Gson fills it from snake_case JSON keys: ids, a label, a status,
 * timestamps and image strings. @Parcelize generates the Parcel code, so fields can be added or
 * reordered without hand-written parcel changes.
 */
package bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class NidImageDetails(
    @field:SerializedName("id") val id: Int? = null,
    @field:SerializedName("user_id") val user_id: Int? = null,
    @field:SerializedName("module_id") val module_id: Int? = null,
    @field:SerializedName("module_type") val module_type: String? = null,
    @field:SerializedName("label") val label: String? = null,
    @field:SerializedName("image") val image: String? = null,
    @field:SerializedName("status") val status: Int? = null,
    @field:SerializedName("created_at") val created_at: String? = null,
    @field:SerializedName("updated_at") val updated_at: String? = null,
    @field:SerializedName("nid_image") val nid_image: String? = null,
) : Parcelable
