/*
 * Names a promoted campaign by id and display name, and parcels the two strings in that order;
 * createFromParcel reads them back in the same order, and the !! makes a null string fail.
 */
package com.renmero.mobile.android.common.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PromotedCampaign(
    val id: String,
    val name: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromotedCampaign> {
            override fun createFromParcel(parcel: Parcel) = PromotedCampaign(
                id = parcel.readString()!!,
                name = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<PromotedCampaign>(size)
        }
    }
}
