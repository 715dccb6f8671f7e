/*
 * Holds a production country's ISO 3166-1 code and name from JSON and copies them to and from a
 * Parcel. The code is written first and the name second, and createFromParcel reads them in that
 * same order to rebuild the object.
 */
package bd.com.nipponpaint.bondhuapp.network.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductionCountries(

	@SerializedName("iso_3166_1") val iso_3166_1: String? = null,
	@SerializedName("name") val name: String? = null

):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iso_3166_1)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductionCountries> {
        override fun createFromParcel(parcel: Parcel): ProductionCountries {
            return ProductionCountries(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductionCountries?> {
            return arrayOfNulls(size)
        }
    }
}
