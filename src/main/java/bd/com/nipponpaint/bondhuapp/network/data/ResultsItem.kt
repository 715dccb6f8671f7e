/*
 * A result entry that Gson reads from its id and title keys and that is parcelled by hand.
 */
package bd.com.nipponpaint.bondhuapp.network.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One entry of MovieListResponse's results, parcelled as MovieListResponse writes and reads it. */
data class ResultsItem(

	@SerializedName("id") val id: Int? = null,
	@SerializedName("title") val title: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue is used because it can carry a null id, which writeInt cannot; readValue
        // reads it back.
        parcel.writeValue(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ResultsItem> {
        override fun createFromParcel(parcel: Parcel): ResultsItem =
            ResultsItem(parcel.readValue(Int::class.java.classLoader) as Int?, parcel.readString())

        override fun newArray(size: Int): Array<ResultsItem?> = arrayOfNulls(size)
    }
}
