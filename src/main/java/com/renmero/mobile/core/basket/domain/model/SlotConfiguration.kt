/*
 * Parcelable pairing of a slot display mode with a list of delivery channel overviews.
 */
package com.renmero.mobile.core.basket.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SlotConfiguration(
    val slotDisplayMode: SlotDisplayModeEnum,
    val channels: List<DeliveryChannelOverview>
) : Parcelable
