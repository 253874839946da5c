package com.renmero.mobile.android.lib.address.domain.analytics

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod

import java.util.UUID

/**
 * The delivery selected event, made by DeliverySelectorEventMapper for the page view in eventId.
 */
internal data class DeliverySelected(
    val eventId: UUID,
    val deliveryMethod: DeliveryMethod,
    val deliveryType: String,
)
