package com.renmero.mobile.android.lib.slot.deliverychannel.model

import com.renmero.mobile.android.core.common.ui.subscription.Subscription

/**
 * Returned by GetDeliveryChannelUseCase; subscription is nullable, so callers must handle its
 * absence.
 */
data class DeliveryChannel(
    val deliveryChannelOverviews: List<DeliveryChannelOverview>,
    val subscription: Subscription?,
)
