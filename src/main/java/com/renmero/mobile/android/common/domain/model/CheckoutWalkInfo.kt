/*
 * Holds a checkout section's name and index and parcels them as a string followed by an int; the
 * anonymous creator reads them back in that same order.
 */
package com.renmero.mobile.android.common.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CheckoutWalkInfo(
    val sectionName: String,
    val sectionIndex: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutWalkInfo> = object : Parcelable.Creator<CheckoutWalkInfo> {
            override fun createFromParcel(source: Parcel): CheckoutWalkInfo = CheckoutWalkInfo(
                source.readString()!!,
                source.readInt()
            )
            override fun newArray(size: Int): Array<CheckoutWalkInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(sectionName)
        dest.writeInt(sectionIndex)
    }
}
