package com.renmero.mobile.android.lib.address.domain.analytics

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import java.util.UUID

/**
 * The delivery selector's report of a chosen delivery, as DeliverySelectorEventMapper builds it.
 */
internal data class DeliverySelected(
    val eventId: UUID,
    val deliveryMethod: DeliveryMethod,
    val deliveryType: String,
)
