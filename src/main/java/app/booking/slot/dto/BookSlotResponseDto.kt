/*
 * Models the JSON reply to a slot booking as Gson-mapped data classes. The top-level object
 * carries the booked slot, unavailable items, invalid vouchers, a token, a promo-adjusted item
 * price and two change flags. SlotDto nests ChargeDto and DateDto, so callers must null-check each
 * level. Only hasTotalChanged and hasRegionChanged are non-nullable.
 */
package app.booking.slot.dto

import app.booking.slot.availability.rest.dto.AddressDto
import app.orderchanges.api.dto.UnavailableItemDto
import app.product.remote.dto.RegionDto
import org.joda.time.DateTime
import org.joda.money.Money

/**
 * Each SerializedName value equals its property name, so renaming a property leaves the JSON key
 * unchanged, while editing an annotation value changes which key is read.
 */
data class BookSlotResponseDto(
    @com.google.gson.annotations.SerializedName("slot")
    val slot: SlotDto?,
    @com.google.gson.annotations.SerializedName("unavailableItems")
    val unavailableItems: List<UnavailableItemDto>?,
    @com.google.gson.annotations.SerializedName("token")
    val token: String?,
    @com.google.gson.annotations.SerializedName("invalidVouchers")
    val invalidVouchers: List<InvalidVoucherDto>?,
    @com.google.gson.annotations.SerializedName("hasTotalChanged")
    val hasTotalChanged: Boolean,
    @com.google.gson.annotations.SerializedName("itemPriceAfterPromos")
    val itemPriceAfterPromos: Money?,
    @com.google.gson.annotations.SerializedName("hasRegionChanged")
    val hasRegionChanged: Boolean
) {
    data class SlotDto(
        @com.google.gson.annotations.SerializedName("address")
        val address: AddressDto?,
        @com.google.gson.annotations.SerializedName("charge")
        val charge: ChargeDto?,
        @com.google.gson.annotations.SerializedName("date")
        val date: DateDto?,
        @com.google.gson.annotations.SerializedName("region")
        val region: RegionDto?
    )

    /**
     * The three amounts are independently nullable, and no relation between price and finalPrice
     * is enforced here.
     */
    data class ChargeDto(
        @com.google.gson.annotations.SerializedName("price")
        val price: Money?,
        @com.google.gson.annotations.SerializedName("finalPrice")
        val finalPrice: Money?,
        @com.google.gson.annotations.SerializedName("minOrder")
        val minOrder: Money?
    )

    /**
     * The four timestamps are separate optional values, and nothing here checks their order.
     */
    data class DateDto(
        @com.google.gson.annotations.SerializedName("startDate")
        val startDate: DateTime?,
        @com.google.gson.annotations.SerializedName("endDate")
        val endDate: DateTime?,
        @com.google.gson.annotations.SerializedName("cutoffDate")
        val cutoffDate: DateTime?,
        @com.google.gson.annotations.SerializedName("expiryDate")
        val expiryDate: DateTime?
    )

    /**
     * Only the message text is kept, with no field naming which voucher failed.
     */
    data class InvalidVoucherDto(
        @com.google.gson.annotations.SerializedName("errorMessage")
        val errorMessage: String?
    )
}
