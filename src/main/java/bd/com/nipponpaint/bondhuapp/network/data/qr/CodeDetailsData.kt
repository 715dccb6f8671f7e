/*
 * Holds the details returned for a scanned code, parsed from JSON by Gson and carried between
 * Android components as a Parcel. writeToParcel and CREATOR must stay mirror images: each field
 * goes out and comes back in the same order. The nested Product and ProductSku are written by
 * their own writeToParcel and rebuilt by their own CREATOR.
 */
package bd.com.nipponpaint.bondhuapp.network.data.qr

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "token_points" fills the points property, so renaming the property does not change
 * Gson parsing.
 */
data class CodeDetailsData(
    @SerializedName("unique_code")
    val unique_code: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("product")
    val product: Product? = null,
    @SerializedName("sku")
    val sku: ProductSku? = null,
    @SerializedName("token_value")
    val token_value: String? = null,
    @SerializedName("token_points")
    val points: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(unique_code)
        writeString(type)
        // nested objects are preceded by a presence flag: 0 for null, 1 otherwise
        if (product == null) writeInt(0) else {
            writeInt(1)
            product.writeToParcel(this, flags)
        }
        if (sku == null) writeInt(0) else {
            writeInt(1)
            sku.writeToParcel(this, flags)
        }
        writeString(token_value)
        writeString(points)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CodeDetailsData> = object : Parcelable.Creator<CodeDetailsData> {
            // Reads in exactly the write order. For example, a null product gives flag 0 and the
            // next int is already the sku flag. Flag 1 instead lets Product.CREATOR consume the id
            // flag, id and name.
            override fun createFromParcel(source: Parcel): CodeDetailsData = CodeDetailsData(
                source.readString(),
                source.readString(),
                source.readInt().let { if (it == 0) null else Product.CREATOR.createFromParcel(source) },
                source.readInt().let { if (it == 0) null else ProductSku.CREATOR.createFromParcel(source) },
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<CodeDetailsData?> = arrayOfNulls(size)
        }
    }
}
