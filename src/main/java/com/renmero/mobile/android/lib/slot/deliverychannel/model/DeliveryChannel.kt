/*
 * Pairs the list of delivery channel overviews with a subscription that may be null, as one value.
 */
package com.renmero.mobile.android.lib.slot.deliverychannel.model

import com.renmero.mobile.android.core.common.ui.subscription.Subscription
import com.renmero.mobile.core.basket.domain.model.DeliveryChannelOverview

data class DeliveryChannel(
    val deliveryChannelOverviews: List<DeliveryChannelOverview>,
    val subscription: Subscription?,
)
