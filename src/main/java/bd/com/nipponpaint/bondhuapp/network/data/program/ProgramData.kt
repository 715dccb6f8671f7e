/*
 * Describes one program entry decoded by Gson from the listed JSON keys and lets it cross a
 * Parcel. A Parcel has no field names, so the secondary constructor must read fields in exactly
 * the order writeToParcel writes them. The three nullable ints get a presence flag before their
 * value, while strings go out directly.
 */
package bd.com.nipponpaint.bondhuapp.network.data.program

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProgramData(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("details")
    val details: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("start_date")
    val start_date: String? = null,

    @SerializedName("end_date")
    val end_date: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("created_by")
    val created_by: Int? = null,

    @SerializedName("position")
    val position: Int? = null,

    @SerializedName("created_at")
    val created_at: String? = null,

    @SerializedName("updated_at")
    val updated_at: String? = null

) : Parcelable{
    /**
     * Arguments are evaluated left to right, so each flagged readInt here matches one flagged int
     * in writeToParcel; for example id 7 was written as 1 then 7, and a null id as a lone 0, which
     * skips the second read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a 0/1 presence flag followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // writeString accepts null and readString gives it back, so the string fields need no
        // flag.
        parcel.writeString(title)
        parcel.writeString(details)
        parcel.writeString(image)
        parcel.writeString(start_date)
        parcel.writeString(end_date)
        parcel.writeString(status)
        if (created_by == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(created_by)
        }
        // Reordering any of these writes without the same change in the constructor shifts every
        // later field.
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProgramData> {
        override fun createFromParcel(parcel: Parcel): ProgramData {
            return ProgramData(parcel)
        }

        override fun newArray(size: Int): Array<ProgramData?> {
            return arrayOfNulls(size)
        }
    }



}
