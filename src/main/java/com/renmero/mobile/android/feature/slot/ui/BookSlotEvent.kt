/*
 * Sealed set of one-off events for the slot-booking screen, from loaded channels and ad-banner
 * deep links to navigation and channel choice.
 */
package com.renmero.mobile.android.feature.slot.ui

import android.net.Uri
import java.util.UUID

sealed class BookSlotEvent {

    /**
     * The list is star-projected, so receivers must cast its elements before use.
     */
    data class ChannelsLoaded(val availableChannels: List<*>) : BookSlotEvent()

    data class LaunchAdBannerDeepLink(
        val uri: Uri,
        val sourceEventId: UUID?,
        val title: String,
    ) : BookSlotEvent()

    object ReturnToBasket : BookSlotEvent()

    object DeliveryChannelSelected : BookSlotEvent()

    object CollectionChannelSelected : BookSlotEvent()
}
