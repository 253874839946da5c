package com.renmero.mobile.android.feature.deliverychannel.ui

import com.renmero.mobile.core.basket.domain.model.DeliveryChannelOverview

/**
 * What a tap on a channel card of [DeliveryChannelsList] gets: the channel tapped.
 */
typealias OnChannelClickListener = (DeliveryChannelOverview) -> Unit
