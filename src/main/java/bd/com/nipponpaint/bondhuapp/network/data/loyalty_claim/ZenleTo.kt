/*
 * Carries one request record from JSON and turns it into an Android Parcel and back. writeToParcel
 * writes fields in a fixed order and hands nested objects to their own writeToParcel.
 * Creator.createFromParcel reads them in the same order through the nested types' CREATOR objects,
 * so any change on one side must be made on the other.
 */
package bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class ZenleTo(
    @field:SerializedName("id")
    val id: Int?= null,
    @field:SerializedName("code_details")
    val code_details: CodeDetails?= null,
    @field:SerializedName("status")
    val status: String?= null,
    @field:SerializedName("request_from")
    val request_from: RequestFrom?= null,
    @field:SerializedName("request_to")
    val request_to: RequestTo?= null,
    @field:SerializedName("requested_at")
    val requested_at: String?= null,
    @field:SerializedName("product_list")
    val product_list: List<ProductListItem>? = null,
    @field:SerializedName("total_points")
    val total_points: Int? = null,
    @field:SerializedName("amount")
    val amount: String? = null

) : Parcelable {

    /**
     * Strings need no marker because Parcel's writeString and readString already carry null
     * themselves.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a marker: 0 for null, 1 for present
        with(dest) {
            if (id == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(id)
            }
            if (code_details == null) writeInt(0)
            else {
                writeInt(1)
                code_details.writeToParcel(dest, flags)
            }
            writeString(status)


            if (request_from == null) writeInt(0)
            else {
                writeInt(1)
                request_from.writeToParcel(dest, flags)
            }

            if (request_to == null) writeInt(0)
            else {
                writeInt(1)
                request_to.writeToParcel(dest, flags)
            }
            writeString(requested_at)

            if(product_list == null) writeInt(0)
            else {
                writeInt(1)
                // The count follows the marker so the reader knows how many items come next; for
                // two products the stream holds 1, 2, then both items.
                writeInt(product_list.size)
                for (i in product_list) i.writeToParcel(dest, flags)
            }
            if (total_points == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(total_points)
            }
            writeString(amount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ZenleTo> {
        override fun createFromParcel(parcel: Parcel): ZenleTo {
            // The marker readInt runs first and the second readInt runs only in the else branch,
            // so a null id uses one Int and a present id uses two.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val codeDetails = if (parcel.readInt() == 0) null else CodeDetails.CREATOR.createFromParcel(parcel)
            val status = parcel.readString()
            val requestFrom = if (parcel.readInt() == 0) null else RequestFrom.CREATOR.createFromParcel(parcel)
            val requestTo = if (parcel.readInt() == 0) null else RequestTo.CREATOR.createFromParcel(parcel)
            val requestedAt = parcel.readString()
            val productList: ArrayList<ProductListItem>?
            if (parcel.readInt() == 0) {
                productList = null
            } else {
                val size = parcel.readInt()
                // The list is sized from the written count, and repeat reads exactly that many
                // items.
                productList = ArrayList(size)
                repeat(size) {
                    productList.add(ProductListItem.CREATOR.createFromParcel(parcel))
                }
            }
            // The test is written the other way round from the other fields but means the same:
            // any non-zero marker means a value follows.
            val totalPoints = if (parcel.readInt() != 0) parcel.readInt() else null
            val amount = parcel.readString()
            return ZenleTo(id, codeDetails, status, requestFrom, requestTo, requestedAt, productList,
                totalPoints, amount)
        }

        override fun newArray(size: Int): Array<ZenleTo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZenleTo> = Creator()
    }
}
