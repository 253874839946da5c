/*
 * Describes the delivery slot returned when checkout starts: slot and address references, the
 * slot's start and end times, and deadlines for the latest update and for confirming order
 * changes, all mapped by Gson from same-named keys.
 */
package com.renmero.mobile.android.lib.checkout.data

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.reference.AddressReference
import com.renmero.mobile.android.core.common.reference.DeliveryReference
import org.joda.time.DateTime

/**
 * Only expiryTime has a default, so it is the one field Kotlin callers may omit.
 */
data class StartCheckoutResultDeliveryDto(
    @SerializedName(value = "slotId")
    var slotId: DeliveryReference,
    @SerializedName(value = "addressId")
    var addressId: AddressReference,
    @SerializedName(value = "startTime")
    var startTime: DateTime,
    @SerializedName(value = "endTime")
    var endTime: DateTime,
    @SerializedName(value = "expiryTime")
    var expiryTime: DateTime? = null,
    @SerializedName(value = "latestUpdateTime")
    var latestUpdateTime: DateTime,
    @SerializedName(value = "confirmOrderChangesBy")
    var confirmOrderChangesBy: DateTime,
    @SerializedName(value = "deliveryMethod")
    var deliveryMethod: String
)
