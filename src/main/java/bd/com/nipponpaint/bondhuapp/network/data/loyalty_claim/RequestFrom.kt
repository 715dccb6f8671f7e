/*
 * Describes who a loyalty claim request comes from, with ids, name, location ids, status and
 * timestamps parsed by Gson, plus nested District and Division objects. writeToParcel lays the
 * fields out in declaration order, and CREATOR.createFromParcel reads them back by position alone
 * in that same order, so the two must change together. Ints and nested objects get a 0/1 presence
 * flag, while strings rely on writeString and readString to handle null themselves.
 */
package bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim

import android.os.Parcel
import android.os.Parcelable
import bd.com.nipponpaint.bondhuapp.network.data.configuration.District
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class RequestFrom(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("user_id")
	val user_id: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("rocket_no")
	val rocket_no: String? = null,

	@field:SerializedName("master_dealer_id")
	val master_dealer_id: Int? = null,

	@field:SerializedName("area")
	val area: String? = null,

	@field:SerializedName("upazila_id")
	val upazila_id: Int? = null,

	@field:SerializedName("district_id")
	val district_id: Int? = null,

	@field:SerializedName("division_id")
	val division_id: Int? = null,

	@field:SerializedName("date_of_birth")
	val date_of_birth: String? = null,

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("nid")
	val nid: String? = null,

	@field:SerializedName("created_at")
	val created_at: String? = null,

	@field:SerializedName("updated_at")
	val updated_at: String? = null,

	@field:SerializedName("location")
	val location: String? = null,

	@field:SerializedName("district")
	val district: District? = null,

	@field:SerializedName("division")
	val division: Division? = null
): Parcelable {

	// Nullable Int and Parcelable values are preceded by a presence flag (0 = null, 1 = present).
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel){
			if (id == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(id)
			}
			if (user_id == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(user_id)
			}
			// Strings take no explicit flag because Parcel.writeString records null itself and
			// readString returns it as null.
			writeString(name)
			writeString(rocket_no)
			if (master_dealer_id == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(master_dealer_id)
			}
			writeString(area)
			if (upazila_id == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(upazila_id)
			}
			if (district_id == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(district_id)
			}
			if (division_id == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(division_id)
			}
			// date_of_birth, created_at and updated_at stay raw strings, and no date parsing
			// happens here.
			writeString(date_of_birth)
			writeString(status)
			writeString(nid)
			writeString(created_at)
			writeString(updated_at)
			writeString(location)
			if (district == null) {
				writeInt(0)
			} else {
				writeInt(1)
				// District writes its own fields inline after the flag, and the creator reads them
				// back through parcelableCreator<District>().
				district.writeToParcel(this, flags)
			}
			if (division == null) {
				writeInt(0)
			} else {
				writeInt(1)
				division.writeToParcel(this, flags)
			}
		}

	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Named CREATOR so Android finds it as the static creator field when unparcelling a
	 * RequestFrom.
	 */
	companion object CREATOR : Parcelable.Creator<RequestFrom> {
		override fun createFromParcel(parcel: Parcel): RequestFrom {
			// Argument order mirrors writeToParcel exactly. For example, if id is null the parcel
			// starts 0, 1, user_id, so the first flag 0 gives id = null and the next readInt sees
			// user_id's flag.
			return RequestFrom(
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcelableCreator<District>().createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcelableCreator<Division>().createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<RequestFrom?> {
			return arrayOfNulls(size)
		}

	}

}
