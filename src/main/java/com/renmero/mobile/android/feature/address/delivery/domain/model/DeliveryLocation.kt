/*
 * Carries a delivery address with an optional distance across Android parcels. The address is
 * written first, then an int flag that says whether a Distance follows. createFromParcel reads in
 * that same order, so the two methods must change together.
 */
package com.renmero.mobile.android.feature.address.delivery.domain.model

import android.os.Parcel
import android.os.Parcelable

data class DeliveryLocation(
    val deliveryLocationAddress: DeliveryLocationAddress,
    val distance: Distance?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        deliveryLocationAddress.writeToParcel(parcel, 0)
        // A present distance writes 1 and then its own fields. A null distance writes only 0, and
        // on reading any nonzero flag restores a Distance while 0 gives null.
        if (distance != null) {
            parcel.writeInt(1)
            distance.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryLocation> {
            override fun newArray(size: Int) = arrayOfNulls<DeliveryLocation?>(size)

            override fun createFromParcel(parcel: Parcel): DeliveryLocation? {
                return DeliveryLocation(
                        DeliveryLocationAddress.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() != 0) Distance.CREATOR.createFromParcel(parcel) else null)
            }
        }
    }
}
