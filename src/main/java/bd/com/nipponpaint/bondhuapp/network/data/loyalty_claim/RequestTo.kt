/*
 * Holds one loyalty-claim request target, decoded by Gson from the JSON keys in each
 * @SerializedName, and lets it pass between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel are a matched pair that write and read the same fields in the same
 * order. Adding, removing or reordering a property must therefore change both. Nullable Ints and
 * nested objects carry a leading 0/1 presence int, while Strings rely on Parcel's own null
 * handling.
 */
package bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim

import android.os.Parcel
import android.os.Parcelable
import bd.com.nipponpaint.bondhuapp.network.data.configuration.District
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every property defaults to null, so a JSON key that is absent leaves its field null. The id-like
 * fields differ in type: master_dealer_id and upazila_id are String, while district_id and
 * division_id are Int.
 */
data class RequestTo(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("user_id") val user_id: Int? = null,
    @SerializedName("master_dealer_id") val master_dealer_id: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("rocket_no") val rocket_no: String? = null,
    @SerializedName("area") val area: String? = null,
    @SerializedName("upazila_id") val upazila_id: String? = null,
    @SerializedName("district_id") val district_id: Int? = null,
    @SerializedName("division_id") val division_id: Int? = null,
    @SerializedName("date_of_birth") val date_of_birth: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("created_at") val created_at: String? = null,
    @SerializedName("updated_at") val updated_at: String? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("nid_image") val nid_image: List<NidImageDetails>? = null,
    @SerializedName("district") val district: District? = null,
    @SerializedName("division") val division: Division? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestTo> = Creator()
    }

    class Creator : Parcelable.Creator<RequestTo> {
        override fun createFromParcel(parcel: Parcel): RequestTo {
            // Nullable values are preceded by a presence flag (0 = null)
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val user_id = if (parcel.readInt() == 0) null else parcel.readInt()
            // Strings get no extra flag because writeString and readString encode null themselves.
            val master_dealer_id = parcel.readString()
            val code = parcel.readString()
            val name = parcel.readString()
            val rocket_no = parcel.readString()
            val area = parcel.readString()
            val upazila_id = parcel.readString()
            val district_id = if (parcel.readInt() == 0) null else parcel.readInt()
            val division_id = if (parcel.readInt() == 0) null else parcel.readInt()
            val date_of_birth = parcel.readString()
            val status = parcel.readString()
            val created_at = parcel.readString()
            val updated_at = parcel.readString()
            val location = parcel.readString()
            val nid_image: ArrayList<NidImageDetails>?
            if (parcel.readInt() == 0) {
                nid_image = null
            } else {
                // After a 1 flag comes the element count, then each element's payload. Two images
                // read as 1, 2, image, image. An empty list reads as 1, 0 and yields an empty
                // ArrayList, so null and empty stay distinct.
                val size = parcel.readInt()
                nid_image = ArrayList(size)
                var index = 0
                while (index != size) {
                    // parcelableCreator resolves the CREATOR of NidImageDetails. It must consume
                    // exactly what NidImageDetails.writeToParcel produced, or every later field is
                    // misread.
                    nid_image.add(parcelableCreator<NidImageDetails>().createFromParcel(parcel))
                    index++
                }
            }
            // District and Division are parcelled inline after their flag, so their own read and
            // write methods must agree as well.
            val district = if (parcel.readInt() == 0) null else parcelableCreator<District>().createFromParcel(parcel)
            val division = if (parcel.readInt() == 0) null else parcelableCreator<Division>().createFromParcel(parcel)
            // Arguments are positional and follow constructor order, so a reordered property would
            // silently swap values of the same type.
            return RequestTo(
                id,
                user_id,
                master_dealer_id,
                code,
                name,
                rocket_no,
                area,
                upazila_id,
                district_id,
                division_id,
                date_of_birth,
                status,
                created_at,
                updated_at,
                location,
                nid_image,
                district,
                division
            )
        }

        override fun newArray(size: Int): Array<RequestTo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 declares that no file descriptors are among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order here is the read order in Creator.createFromParcel. For example, id = 7 writes 1
     * then 7, while id = null writes only 0, and the reader takes the value int only after a
     * non-zero flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val user_id = this.user_id
        if (user_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(user_id)
        }
        parcel.writeString(master_dealer_id)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(rocket_no)
        parcel.writeString(area)
        parcel.writeString(upazila_id)
        val district_id = this.district_id
        if (district_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(district_id)
        }
        val division_id = this.division_id
        if (division_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(division_id)
        }
        parcel.writeString(date_of_birth)
        parcel.writeString(status)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        parcel.writeString(location)
        val nid_image = this.nid_image
        if (nid_image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nid_image.size)
            // No per-element flag is written, so each element must be non-null. flags is passed
            // unchanged to the nested writes.
            for (details in nid_image) {
                details.writeToParcel(parcel, flags)
            }
        }
        val district = this.district
        if (district == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            district.writeToParcel(parcel, flags)
        }
        val division = this.division
        if (division == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            division.writeToParcel(parcel, flags)
        }
    }
}
