/*
 * Links a product to a quantity restriction group by id, with a Double contribution value, and
 * parcels the id first and then the contribution. createFromParcel must read them in that order,
 * and the !! makes a null id fail with an exception.
 */
package com.renmero.mobile.android.common.domain.model

import android.os.Parcel
import android.os.Parcelable

data class QuantityRestrictionGroup(
    val quantityRestrictionGroupId: String,
    val contribution: Double
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(quantityRestrictionGroupId)
        parcel.writeDouble(contribution)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuantityRestrictionGroup> {
            override fun createFromParcel(parcel: Parcel) = QuantityRestrictionGroup(
                quantityRestrictionGroupId = parcel.readString()!!,
                contribution = parcel.readDouble()
            )

            override fun newArray(size: Int) = arrayOfNulls<QuantityRestrictionGroup>(size)
        }
    }
}
