/*
 * Holds an order line item that can be passed between Android components as a Parcelable.
 * writeToParcel and ParcelCreator.createFromParcel must handle the fields in the same order
 * (product reference, name, brand, quantity, price, variant) because a parcel is read back by
 * position.
 */
package com.renmero.mobile.android.common.datamodel.lightweight

import android.os.Parcel
import android.os.Parcelable
import com.renmero.mobile.android.common.reference.RetailerProductReference
import org.joda.money.Money

data class OrderItem(
	val retailerProductId: RetailerProductReference,
	var name: String?,
	var brand: String?,
	var quantity: Long,
	var price: Money?,
	var variant: String?
) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeParcelable(retailerProductId, flags)
		parcel.writeString(name)
		parcel.writeString(brand)
		parcel.writeLong(quantity)
		// Money is written as a Serializable, so a null price comes back null and is cast to
		// Money? on read.
		parcel.writeSerializable(price)
		parcel.writeString(variant)
	}

	companion object {

		@JvmField
		val CREATOR = ParcelCreator()

		class ParcelCreator : Parcelable.Creator<OrderItem> {

			override fun createFromParcel(parcel: Parcel) =
				OrderItem(
					parcel.readParcelable(OrderItem::class.java.classLoader),
					parcel.readString(),
					parcel.readString(),
					parcel.readLong(),
					parcel.readSerializable() as Money?,
					parcel.readString()
				)

			// Returns an array of nulls of the requested size, as the creator contract requires.
			override fun newArray(size: Int): Array<OrderItem?> = arrayOfNulls(size)
		}
	}
}
