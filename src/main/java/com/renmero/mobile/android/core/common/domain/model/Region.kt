/*
 * Maps a region DTO to a domain Region and writes the parcel code by hand. fromDto returns null
 * for a null DTO and otherwise copies the three nullable fields unchanged. writeToParcel and
 * createFromParcel must handle the fields in the same order.
 */
package com.renmero.mobile.android.core.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.renmero.mobile.android.generated.dto.RegionDto

data class Region(
    val regionId: String?,
    val retailerRegionId: String?,
    val retailerRegionName: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regionId)
        parcel.writeString(retailerRegionId)
        parcel.writeString(retailerRegionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a Parcelable's creator through a static field named CREATOR, which is why
     * the companion object has that name.
     */
    companion object CREATOR : Parcelable.Creator<Region> {
        fun fromDto(dto: RegionDto?): Region? {
            return dto?.let {
                Region(
                    regionId = it.regionId,
                    retailerRegionId = it.retailerRegionId,
                    retailerRegionName = it.retailerRegionName
                )
            }
        }

        /**
         * Reads the three strings in the order writeToParcel wrote them, so reordering either side
         * would swap fields silently.
         */
        override fun createFromParcel(parcel: Parcel): Region {
            return Region(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Region?> {
            return arrayOfNulls(size)
        }
    }
}
