/*
 * Carries one product line of a loyalty claim (product, SKU, quantity, points) as parsed by Gson
 * from the JSON keys named in the annotations, and flattens it into a Parcel by hand.
 * writeToParcel and CREATOR.createFromParcel share one layout, so reordering or adding a field
 * means changing both.
 */
package bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductListItem(

	@field:SerializedName("product")
	val product: Product? = null,

	@field:SerializedName("quantity")
	val quantity: Int? = null,

	@field:SerializedName("sku")
	val sku: Sku? = null,

	@field:SerializedName("points")
	val points: Int? = null
): Parcelable {

	// Every nullable value is preceded by a presence flag (0 = null, 1 = present).
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel){
			if (product == null) {
				writeInt(0)
			} else {
				writeInt(1)
				product.writeToParcel(this, flags)
			}
			if (quantity == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(quantity)
			}
			if (sku == null) {
				writeInt(0)
			} else {
				writeInt(1)
				sku.writeToParcel(this, flags)
			}
			if (points == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(points)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ProductListItem> {
		override fun createFromParcel(parcel: Parcel): ProductListItem {
			// Arguments are evaluated left to right, so each flag is read just before its value: a
			// parcel starting 0, 1, 3 leaves product null and sets quantity to 3.
			return ProductListItem(
				if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else Sku.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<ProductListItem?> {
			return arrayOfNulls(size)
		}
	}
}
