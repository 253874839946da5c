/*
 * Holds a basket's fulfillment slot; BasketDtoMapper fills startTime, endTime, expiryTime and
 * latestUpdateTime from the DTO's matching Date fields.
 */
package app.basket.model

import p.a.a.a.a0.i.checkout.DeliveryType
import com.renmero.mobile.android.common.reference.AddressReference
import org.joda.time.DateTime

data class Fulfillment(
    val addressId: AddressReference,
    val addressNickname: String?,
    val startTime: DateTime,
    val endTime: DateTime,
    val expiryTime: DateTime?,
    val latestUpdateTime: DateTime,
    val deliveryType: DeliveryType
)
