/*
 * Holds a delivery address with its reference, texts, flags, optional delivery type and optional
 * coordinates, and parcels it by hand. Optional parts are preceded by a byte flag of 1 or 0,
 * strings go through the ParcelUtils null-aware pair, and booleans go as single bytes. The creator
 * must read fields in the exact order that writeToParcel writes them, or every later value shifts.
 */
package com.renmero.mobile.android.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.renmero.mobile.android.common.reference.AddressReference
import p.a.a.a.a0.i.checkout.DeliveryType
import app.common.core.base.util.ParcelUtils

data class DeliveryAddress(
    var addressId: AddressReference,
    var fullAddress: String,
    var addressName: String,
    var additionalInformation: String? = null,
    var isDefault: Boolean = false,
    var deliveryInstructions: String? = null,
    var isAbleToReceiveGroceryDeliveries: Boolean = true,
    var deliveryType: DeliveryType? = null,

    val latLng: LatLng? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryAddress> {

            // The creator's local names do not match the fields, so values line up by position.
            // The first string read was written from fullAddress and lands in the fullAddress
            // argument, the third comes from additionalInformation, and the second boolean comes
            // from isAbleToReceiveGroceryDeliveries.
            override fun createFromParcel(parcel: Parcel): DeliveryAddress {
                val addressReference = parcel.readByte()
                    .let { hasReference -> if (hasReference == 1.toByte()) parcel.readParcelable<Parcelable>(AddressReference::class.java.classLoader) else null } as AddressReference

                val addressName = ParcelUtils.readNullAwareString(parcel)
                val fullAddress = ParcelUtils.readNullAwareString(parcel)
                val phoneNumber = ParcelUtils.readNullAwareString(parcel)
                val isDefault = parcel.readByte() == 1.toByte()
                val deliveryInstructions = ParcelUtils.readNullAwareString(parcel)
                val canOnlyReceiveCartons = parcel.readByte() == 1.toByte()
                val deliveryType = ParcelUtils.readNullAwareString(parcel)
                    .let { DeliveryType.fromValue(it) }
                val latitude =
                    parcel.readByte().let { hasValue -> if (hasValue == 1.toByte()) parcel.readDouble() else null }
                // The latitude flag decides whether coordinates exist; when it is 1, the next two
                // doubles are latitude and then longitude.
                val latLng = latitude?.let { LatLng(latitude, parcel.readDouble()) }
                return DeliveryAddress(
                    addressReference,
                    addressName,
                    fullAddress,
                    phoneNumber,
                    isDefault,
                    deliveryInstructions,
                    canOnlyReceiveCartons,
                    deliveryType,
                    latLng
                )
            }

            override fun newArray(p0: Int): Array<DeliveryAddress?> {
                return arrayOfNulls(p0)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        if (this@DeliveryAddress.addressId != null) {
            writeByte(1)
            out.writeParcelable(this@DeliveryAddress.addressId, flags)
        } else {
            writeByte(0)
        }
        ParcelUtils.writeNullAwareString(out, this@DeliveryAddress.fullAddress)
        ParcelUtils.writeNullAwareString(out, this@DeliveryAddress.addressName)
        ParcelUtils.writeNullAwareString(out, this@DeliveryAddress.additionalInformation)
        writeByte((if (this@DeliveryAddress.isDefault) 1 else 0).toByte())
        ParcelUtils.writeNullAwareString(out, this@DeliveryAddress.deliveryInstructions)
        writeByte((if (this@DeliveryAddress.isAbleToReceiveGroceryDeliveries) 1 else 0).toByte())
        // Only the type's value string is stored, and a null type passes null to the null-aware
        // helper.
        ParcelUtils.writeNullAwareString(out, this@DeliveryAddress.deliveryType?.value)

        // With no coordinates only a 0 flag is written; otherwise the flag 1, the latitude and
        // then the longitude follow, and the reader takes them in that sequence.
        if (this@DeliveryAddress.latLng == null) {
            writeByte(0)
        } else {
            val latitude: Double? = this@DeliveryAddress.latLng.latitude
            if (latitude != null) {
                writeByte(1)
                writeDouble(latitude)
            } else {
                writeByte(0)
            }

            writeDouble(this@DeliveryAddress.latLng.longitude)
        }

    }
}
