/*
 * Turns a pre-booking response into a BookSlotResponse. SlotBookedDtoMapper handles both the new
 * slot and any previous slot, and the optional confirmation data supplies the basket changes.
 * Unavailable items and invalid vouchers go through their own injected mappers, one element at a
 * time.
 */
package com.renmero.mobile.android.feature.slot.data.dto.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.android.core.common.domain.toTaxation
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.slot.data.dto.SlotPreBookedDto
import com.renmero.mobile.android.lib.slot.domain.model.BookSlotResponse
import com.renmero.mobile.android.lib.slot.mapper.UnavailableItemDtoMapper

@OpenForTesting
@StabilityInferred(parameters = 0)
internal open class SlotPreBookedDtoMapper(
    private val slotBookedDtoMapper: SlotBookedDtoMapper,
    private val unavailableItemDtoMapper: UnavailableItemDtoMapper,
    private val invalidVoucherDtoMapper: InvalidVoucherDtoMapper,
) {

    /**
     * The booked slot, with what its confirmation changes in the basket; a booking without
     * confirmation data changes nothing.
     */
    fun toSlotPreBooked(dto: SlotPreBookedDto): BookSlotResponse {
        // Every use of confirmationData below is null-guarded. With no confirmation data the
        // result has empty item and voucher lists, false flags, and null draftBasketId,
        // itemPriceAfterPromos and otherCheckoutGroupsChanged.
        val confirmationData = dto.confirmationData
        // The two has-changed flags use == true, so both missing data and a null flag count as
        // false. oldSlot is mapped only when prevSlot is present, and it follows the same rules as
        // the new slot. A previous slot that lacks its window or on-demand properties therefore
        // makes the whole call throw.
        return BookSlotResponse(
            bookedSlot = slotBookedDtoMapper.toBookedSlot(dto.slot),
            unavailableItems = confirmationData?.unavailableItems.orEmpty().map(unavailableItemDtoMapper::mapUnavailableItem),
            draftBasketId = confirmationData?.draftBasketId,
            invalidVouchers = confirmationData?.invalidVouchers.orEmpty().map(invalidVoucherDtoMapper::toInvalidVoucher),
            hasTotalChanged = confirmationData?.hasTotalChanged == true,
            itemPriceAfterPromos = confirmationData?.let { TaxationMoney(it.itemPriceAfterPromos, it.taxation.toTaxation()) },
            hasRegionChanged = confirmationData?.hasRegionChanged == true,
            otherCheckoutGroupsChanged = confirmationData?.otherCheckoutGroupsChanged,
            oldSlot = dto.prevSlot?.let(slotBookedDtoMapper::toBookedSlot),
        )
    }
}
