/*
 * Bundles a Money subtotal with its list of Tax entries and parcels them as the subtotal, a count,
 * then each tax's fields written inline one after another.
 */
package com.renmero.mobile.android.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import org.joda.money.Money

data class TaxDetails(
    val subTotal: Money,
    val taxes: List<Tax>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxDetails> = object : Parcelable.Creator<TaxDetails> {
            override fun createFromParcel(parcel: Parcel): TaxDetails {
                val subTotal = parcel.readSerializable() as Money
                // The count tells how many Tax records follow: with two taxes the parcel holds the
                // subtotal, 2, then both taxes' fields, and the loop reads exactly two; a count of
                // zero gives an empty list.
                var count = parcel.readInt()
                val taxes = ArrayList<Tax>(count)
                while (count != 0) {
                    taxes.add(Tax.CREATOR.createFromParcel(parcel))
                    count--
                }
                return TaxDetails(subTotal, taxes)
            }

            override fun newArray(size: Int): Array<TaxDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(subTotal)
        parcel.writeInt(taxes.size)
        taxes.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }
}
