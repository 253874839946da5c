/*
 * Pairs next-available slot details with the delivery address they belong to.
 */
package com.renmero.mobile.android.lib.slot.domain.model

import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.domain.model.SlotDetails

data class NextAvailableSlot(
    val slot: SlotDetails,
    val address: DeliveryAddress,
)
