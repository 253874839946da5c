/*
 * Immutable display data for the simple slot layout. The slot, address and description may be
 * absent, but price and title are always strings.
 */
package com.renmero.mobile.android.feature.carriers.ui.layouts.simple

import com.renmero.mobile.android.core.common.reference.SlotReference
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation

internal data class SimpleSlotViewState(
    val slotReference: SlotReference?,
    val address: DeliveryLocation?,
    val price: String,
    val title: String,
    val description: String?
)
