/*
 * Describes a region by an id, a retailer id and a retailer name, any of which may be null. These
 * are parcelled as three strings in declaration order, and the Parcel constructor reads them back
 * in that order.
 */
package com.renmero.mobile.android.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.product.remote.dto.RegionDto

data class Region(
    val regionId: String?,
    val retailerRegionId: String?,
    val retailerRegionName: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regionId)
        parcel.writeString(retailerRegionId)
        parcel.writeString(retailerRegionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion object is named CREATOR, Kotlin exposes it as the static CREATOR field
     * that Android's Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<Region> {
        /**
         * Copies the three matching fields from the DTO; a null DTO yields null instead of a
         * Region.
         */
        fun fromRegionData(regionDto: RegionDto?): Region? {
            return regionDto?.let {
                with(
                    it,
                ) { Region(regionId, retailerRegionId, retailerRegionName) }
            }
        }

        override fun createFromParcel(parcel: Parcel): Region {
            return Region(parcel)
        }

        override fun newArray(size: Int): Array<Region?> {
            return arrayOfNulls(size)
        }
    }
}
