/*
 * Holds a unit price as display text plus two Money values, and parcels them in a fixed order: the
 * string, then unitCost, then rawUnitCost.
 */
package com.renmero.mobile.android.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import org.joda.money.Money

data class Price(
    val costPerUnit: String,
    val unitCost: Money,
    val rawUnitCost: Money,
) : Parcelable {

    class ParcelCreator : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price {
            // Both amounts come back through readSerializable in the order they were written.
            // Because both are Money, swapping the two writes or the two reads would silently swap
            // unitCost and rawUnitCost.
            return Price(
                costPerUnit = parcel.readString()!!,
                unitCost = parcel.readSerializable() as Money,
                rawUnitCost = parcel.readSerializable() as Money,
            )
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Price> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(costPerUnit)
        parcel.writeSerializable(unitCost)
        parcel.writeSerializable(rawUnitCost)
    }
}
