/*
 * A plain holder for a booked slot's display texts. The accessibility text, minutes-left message
 * and delivery type may be null.
 */
package app.shop.client.core.feature.booking.confirmation.presentation.model

import p.a.a.a.a0.i.checkout.DeliveryType

data class SlotData(
    val addressText: String,
    val intervalText: String,
    val expiryAndMinimumText: String,
    val expiryAndMinimumTextAccessibility: String?,
    val expiryMinutesLeftMessage: String?,
    val deliveryType: DeliveryType?
)
