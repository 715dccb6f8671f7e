/*
 * Holds version details that Gson fills from JSON and that Android can pass between components as
 * a Parcelable. writeToParcel and the nested Creator must keep the same field order, since Parcel
 * values are read back strictly by position.
 */
package bd.com.nipponpaint.bondhuapp.network.data.configuration

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Version(

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("code")
	val code: String? = null,

	@SerializedName("update_required")
	val update_required: Int? = null,

	@SerializedName("env")
	val env: String? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		parcel.writeString(code)
		// A 0/1 marker tells whether the nullable value follows
		if (update_required == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Example: an update_required of 1 is written as the ints 1, 1, while null is written
			// as a lone 0.
			parcel.writeInt(update_required)
		}
		parcel.writeString(env)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<Version> {
		override fun createFromParcel(parcel: Parcel): Version {
			// Arguments are evaluated left to right in write order, and the marker read decides
			// whether a second int is taken.
			return Version(
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<Version?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Version> = Creator()
	}
}
