package app.booking.slot.dto

import app.booking.slot.availability.rest.dto.AddressDto
import app.orderchanges.api.dto.UnavailableItemDto
import app.product.remote.dto.RegionDto
import org.joda.time.DateTime
import y0.c.a.g

/**
 * Only hasTotalChanged and hasRegionChanged are non-null; every other field may be null, so
 * callers must handle a missing slot, token or list.
 */
data class BookSlotResponseDto(
    @p.i.c.d0.c("slot")
    val slot: SlotDto?,
    @p.i.c.d0.c("unavailableItems")
    val unavailableItems: List<UnavailableItemDto>?,
    @p.i.c.d0.c("token")
    val token: String?,
    @p.i.c.d0.c("invalidVouchers")
    val invalidVouchers: List<InvalidVoucherDto>?,
    @p.i.c.d0.c("hasTotalChanged")
    val hasTotalChanged: Boolean,
    @p.i.c.d0.c("itemPriceAfterPromos")
    val itemPriceAfterPromos: g?,
    @p.i.c.d0.c("hasRegionChanged")
    val hasRegionChanged: Boolean
) {
    data class SlotDto(
        @p.i.c.d0.c("address")
        val addressDto: AddressDto?,
        @p.i.c.d0.c("charge")
        val chargeDto: ChargeDto?,
        @p.i.c.d0.c("date")
        val dateDto: DateDto?,
        @p.i.c.d0.c("region")
        val regionDto: RegionDto?
    )

    data class ChargeDto(
        @p.i.c.d0.c("price")
        val price: g?,
        @p.i.c.d0.c("finalPrice")
        val finalPrice: g?,
        @p.i.c.d0.c("minOrder")
        val minOrder: g?
    )

    /**
     * All four dates are independently nullable, and nothing here keeps startDate before endDate.
     */
    data class DateDto(
        @p.i.c.d0.c("startDate")
        val startDate: DateTime?,
        @p.i.c.d0.c("endDate")
        val endDate: DateTime?,
        @p.i.c.d0.c("cutoffDate")
        val cutoffDate: DateTime?,
        @p.i.c.d0.c("expiryDate")
        val expiryDate: DateTime?
    )

    data class InvalidVoucherDto(
        @p.i.c.d0.c("errorMessage")
        val errorMessage: String?
    )
}
