/*
 * Holds one production company entry from JSON, with its id, logo path, name and origin country,
 * and copies it to and from a Parcel. The id goes out as a 0/1 presence flag plus its value, and
 * the three strings follow in order. createFromParcel reads the same sequence, so any change to
 * the field order must be made in both methods together.
 */
package bd.com.nipponpaint.bondhuapp.network.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductionCompanies(

	@SerializedName("id") val id: Int? = null,
	@SerializedName("logo_path") val logo_path: String? = null,
	@SerializedName("name") val name: String? = null,
	@SerializedName("origin_country") val origin_country: String? = null

):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable int is written as a presence flag followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Parcel.writeString accepts null and readString gives null back, so the string fields
        // need no presence flag.
        parcel.writeString(logo_path)
        parcel.writeString(name)
        parcel.writeString(origin_country)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductionCompanies> {
        override fun createFromParcel(parcel: Parcel): ProductionCompanies {
            return ProductionCompanies(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductionCompanies?> {
            return arrayOfNulls(size)
        }
    }
}
