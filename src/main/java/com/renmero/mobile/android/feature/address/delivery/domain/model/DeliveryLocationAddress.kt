/*
 * Flattens a saved address into a parcel and rebuilds it. Fields go in a fixed order: the
 * AddressReference parcelable, three strings, then each coordinate behind an int presence flag.
 * The creator reads them back in exactly that order, so the sequence binds both methods.
 */
package com.renmero.mobile.android.feature.address.delivery.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.renmero.mobile.android.common.reference.AddressReference

class DeliveryLocationAddress(
    val addressId: AddressReference,
    val address: String,
    val nickname: String?,
    val deliveryInstructions: String?,
    val latitude: Double?,
    val longitude: Double?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(addressId, flags)
        parcel.writeString(address)
        parcel.writeString(nickname)
        parcel.writeString(deliveryInstructions)
        // Parcel has no nullable double, so a 1 flag comes before the value and a lone 0 marks
        // null. For example, latitude 51.5 writes 1 then 51.5, and a null longitude writes only 0.
        if (latitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        } else {
            parcel.writeInt(0)
        }
        if (longitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryLocationAddress> {
            override fun newArray(size: Int) = arrayOfNulls<DeliveryLocationAddress?>(size)

            override fun createFromParcel(parcel: Parcel): DeliveryLocationAddress? {
                return DeliveryLocationAddress(
                    parcel.readParcelable<AddressReference>(DeliveryLocationAddress::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null
                )
            }
        }
    }
}
