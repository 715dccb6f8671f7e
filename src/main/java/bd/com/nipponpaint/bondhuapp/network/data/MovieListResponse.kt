/*
 * Holds one page of a paged list response that Gson decodes from the JSON keys page, total_pages,
 * results and total_results, and copies it to and from an Android Parcel. writeToParcel writes
 * page, totalPages, the results count followed by each item, and then totalResults.
 * createFromParcel must read them back in exactly that order, because a Parcel stores no field
 * names.
 */
package bd.com.nipponpaint.bondhuapp.network.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MovieListResponse(

	@SerializedName("page") val page: Int? = null,
	@SerializedName("total_pages") val totalPages: Int? = null,
	@SerializedName("results") val results: List<ResultsItem> = mutableListOf(),
	@SerializedName("total_results") val totalResults: Int? = null

) : BaseResponse() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        if (page == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(page)
        }
        if (totalPages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPages)
        }
        // This count tells createFromParcel how many ResultsItem records to read back. An empty
        // list writes 0 and reads back as an empty list.
        parcel.writeInt(results.size)
        for (item in results) {
            item.writeToParcel(parcel, flags)
        }
        if (totalResults == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalResults)
        }
    }

    companion object CREATOR : Parcelable.Creator<MovieListResponse> {
        override fun createFromParcel(parcel: Parcel): MovieListResponse {
            val page = if (parcel.readInt() == 0) null else parcel.readInt()
            val totalPages = if (parcel.readInt() == 0) null else parcel.readInt()
            val size = parcel.readInt()
            val results = ArrayList<ResultsItem>(size)
            var i = 0
            while (i != size) {
                results.add(ResultsItem.createFromParcel(parcel))
                i++
            }
            // The presence flag is tested with != 0 here, which gives the same result as the == 0
            // checks above.
            val totalResults = if (parcel.readInt() != 0) parcel.readInt() else null
            return MovieListResponse(page, totalPages, results, totalResults)
        }

        override fun newArray(size: Int): Array<MovieListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
