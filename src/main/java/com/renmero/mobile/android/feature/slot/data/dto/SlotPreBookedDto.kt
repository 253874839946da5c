/*
 * Holds a booked slot, an optional previous slot and optional confirmation data reporting basket
 * changes such as a changed total or region, unavailable items and invalid vouchers.
 */
package com.renmero.mobile.android.feature.slot.data.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.dto.CarrierDetailsDto
import com.renmero.mobile.android.core.common.data.dto.ExternalAddressDto
import com.renmero.mobile.android.generated.dto.Taxation
import com.renmero.mobile.android.generated.dto.UnavailableItem
import org.joda.money.Money

/**
 * externalAddress and carrierDetails are private, so outside code reads these values from slot,
 * which has its own fields under the same JSON keys.
 */
internal data class SlotPreBookedDto(
    @SerializedName("slot") val slot: SlotBookedV2Dto,
    @SerializedName("prevSlot") val prevSlot: SlotBookedV2Dto?,
    @SerializedName("confirmationData") val confirmationData: SlotConfirmationData?,
    @SerializedName("externalAddress") private val externalAddress: ExternalAddressDto?,
    @SerializedName("carrierDetails") private val carrierDetails: CarrierDetailsDto?
) {
    /**
     * Three flags report whether the total, other checkout groups or region changed; both lists
     * may be null rather than empty, so callers must handle both cases.
     */
    internal data class SlotConfirmationData(
        @SerializedName("itemPriceAfterPromos") val itemPriceAfterPromos: Money,
        @SerializedName("hasTotalChanged") val hasTotalChanged: Boolean,
        @SerializedName("otherCheckoutGroupsChanged") val otherCheckoutGroupsChanged: Boolean,
        @SerializedName("hasRegionChanged") val hasRegionChanged: Boolean,
        @SerializedName("unavailableItems") val unavailableItems: List<UnavailableItem>?,
        @SerializedName("invalidVouchers") val invalidVouchers: List<InvalidVoucherDto>?,
        @SerializedName("draftBasketId") val draftBasketId: String,
        @SerializedName("taxation") val taxation: Taxation
    )
}
