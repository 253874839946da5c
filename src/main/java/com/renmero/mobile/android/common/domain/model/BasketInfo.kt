/*
 * Holds a basket's item count and its maximum-quantity flag, and moves both through an Android
 * Parcel as two ints whose write and read order must match.
 */
package com.renmero.mobile.android.common.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BasketInfo(
    var itemQuantity: Int,
    var maxQuantityReached: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.itemQuantity)
        // The flag travels as an int: true writes 1, and reading treats any nonzero value as true.
        parcel.writeInt(if (this.maxQuantityReached) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketInfo> = Creator()
    }

    class Creator : Parcelable.Creator<BasketInfo> {
        override fun newArray(size: Int): Array<BasketInfo?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(`in`: Parcel) = BasketInfo(
            itemQuantity = `in`.readInt(),
            maxQuantityReached = `in`.readInt() != 0
        )
    }
}
