/*
 * One history entry, the shared element type of both the ican and loyalty lists, mapped from
 * snake_case JSON keys.
 */
package bd.com.nipponpaint.bondhuapp.network.data.history

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default, so missing keys give nulls; amount and created_at
 * stay raw strings for callers to parse.
 */
@Parcelize
data class HistoryItem(

    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("msisdn")
    val msisdn: String? = null,
    @SerializedName("card_no")
    val card_no: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("gift_type")
    val gift_type: String? = null,
    @SerializedName("created_at")
    val created_at: String? = null,
    @SerializedName("product")
    val product: Product? = null,
    @SerializedName("sku")
    val sku: SKU? = null
) : Parcelable
