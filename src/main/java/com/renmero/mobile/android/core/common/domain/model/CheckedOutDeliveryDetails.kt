/*
 * Parcelable value grouping address text with slot and delivery data for a checked-out order. Only
 * the three address strings and slotType are required; every other field is nullable. Parcelize
 * needs each field's type to be writable to a Parcel.
 */
package com.renmero.mobile.android.core.common.domain.model

import android.os.Parcelable
import com.renmero.mobile.android.core.common.domain.model.slot.CarrierInfo
import com.renmero.mobile.android.core.util.ExternalAddress
import com.renmero.mobile.android.core.util.time.TimeWindow
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckedOutDeliveryDetails(
    val addressName: String,
    val addressInfo: String,
    val fullAddress: String,
    val collectionInstructions: CollectionInstructions?,
    val timeWindow: TimeWindow?,
    val deliveryMethod: DeliveryMethod?,
    val slotType: SlotType,
    val externalAddress: ExternalAddress?,
    val carrierInfo: CarrierInfo?,
) : Parcelable
