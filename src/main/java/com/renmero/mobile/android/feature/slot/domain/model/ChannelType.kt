/*
 * Two singleton channel types, one for collection delivery and one for home delivery.
 */
package com.renmero.mobile.android.feature.slot.domain.model

sealed class ChannelType {
    object CollectionDelivery : ChannelType()

    object HomeDelivery : ChannelType()
}
