/*
 * Holds a product's id and name parsed from JSON. It can be flattened into a Parcel, which lets
 * CodeDetailsData nest it inside its own parcel.
 */
package bd.com.nipponpaint.bondhuapp.network.data.qr

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // the id is preceded by a presence flag: 0 for null, 1 otherwise
        if (id == null) writeInt(0) else {
            writeInt(1)
            // For example, id 7 writes 1 then 7, while a null id writes only 0 and the name
            // follows at once.
            writeInt(id)
        }
        writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
            // The flag is read first, and a second int is read as the id only when the flag is
            // nonzero. This keeps the name string aligned with what writeToParcel wrote.
            override fun createFromParcel(source: Parcel): Product = Product(
                if (source.readInt() == 0) null else source.readInt(),
                source.readString()
            )

            override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
        }
    }
}
