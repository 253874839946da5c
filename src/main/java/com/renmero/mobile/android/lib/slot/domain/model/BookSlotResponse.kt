/*
 * Carries the outcome of booking a slot: the booked slot, any previous slot, unavailable items,
 * invalid vouchers, and change flags for the total, the region and other checkout groups.
 */
package com.renmero.mobile.android.lib.slot.domain.model

import android.os.Parcelable
import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.android.core.common.domain.model.orderchanges.UnavailableItem
import com.renmero.mobile.android.core.util.BookedSlot
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing code.
 */
@Parcelize
data class BookSlotResponse(
    val bookedSlot: BookedSlot,
    val unavailableItems: List<UnavailableItem>,
    val draftBasketId: String?,
    val invalidVouchers: List<Parcelable>,
    val hasTotalChanged: Boolean,
    val itemPriceAfterPromos: TaxationMoney?,
    val hasRegionChanged: Boolean,
    val otherCheckoutGroupsChanged: Boolean?,
    val oldSlot: BookedSlot?,
) : Parcelable
