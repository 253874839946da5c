/*
 * Holds one product that cannot be fulfilled as ordered, with the number of units missing and the
 * reason. It writes itself to a Parcel so it can be put in Intents and Bundles.
 */
package com.renmero.mobile.android.feature.booking.orderchanges.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.orderchanges.domain.UnavailableReason
import com.renmero.mobile.android.common.domain.model.ProductItem

data class UnavailableItem(
    val item: ProductItem,
    val quantityMissing: Int,
    val unavailableReason: UnavailableReason
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Writes the product, then the count, then the reason's enum name, in this order.
     * createFromParcel reads them back in the same order, so a change to one side must be made on
     * the other.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        item.writeToParcel(dest, 0)
        dest.writeInt(quantityMissing)
        dest.writeString(unavailableReason.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UnavailableItem> {
            override fun newArray(size: Int): Array<UnavailableItem?> = arrayOfNulls(size)
            override fun createFromParcel(source: Parcel): UnavailableItem = UnavailableItem(
                ProductItem.CREATOR.createFromParcel(source),
                source.readInt(),
                UnavailableReason.valueOf(source.readString()!!)
            )
        }
    }
}
