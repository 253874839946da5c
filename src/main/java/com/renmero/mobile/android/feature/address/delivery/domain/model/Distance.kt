/*
 * Parcels a distance as its unit string followed by its numeric value, and rebuilds it by reading
 * them in the same order.
 */
package com.renmero.mobile.android.feature.address.delivery.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Distance(
    val unit: String,
    val value: Double
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unit)
        parcel.writeDouble(value)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Distance> {
            override fun newArray(size: Int) = arrayOfNulls<Distance?>(size)

            override fun createFromParcel(parcel: Parcel): Distance? {
                return Distance(
                        parcel.readString()!!,
                        parcel.readDouble())
            }
        }
    }
}
