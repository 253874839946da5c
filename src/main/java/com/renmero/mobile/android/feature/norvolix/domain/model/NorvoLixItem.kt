/*
 * Holds a retailer product reference with a quantity and writes its own Parcelable form.
 * writeToParcel writes the reference and then the quantity, and CREATOR reads them back in the
 * same order, so the two sides must change together.
 */
package com.renmero.mobile.android.feature.norvolix.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.renmero.mobile.android.common.reference.RetailerProductReference

data class NorvoLixItem(val id: RetailerProductReference, val quantity: Int) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(id, flags)
        dest.writeInt(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NorvoLixItem> = object : Parcelable.Creator<NorvoLixItem> {
            override fun createFromParcel(parcel: Parcel): NorvoLixItem {
                return NorvoLixItem(
                    parcel.readParcelable<RetailerProductReference>(NorvoLixItem::class.java.classLoader)!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<NorvoLixItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
