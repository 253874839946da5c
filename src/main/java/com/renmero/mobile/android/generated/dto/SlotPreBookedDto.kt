/*
 * Captures the result of provisionally booking a slot: the new slot, any slot it replaced, the
 * item price after promotions with its taxation, and flags for what changed. It also lists
 * unavailable items and invalid vouchers, and may carry a token and a draft basket id.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

/**
 * Only slot is required, and every other field is nullable.
 */
data class SlotPreBookedDto(
    @SerializedName("slot") private val slot: SlotBookedDto,
    @SerializedName("oldSlot") private val oldSlot: SlotBookedDto?,
    @SerializedName("itemPriceAfterPromos") private val itemPriceAfterPromos: Money?,
    @SerializedName("hasTotalChanged") private val hasTotalChanged: Boolean?,
    @SerializedName("otherCheckoutGroupsChanged") private val otherCheckoutGroupsChanged: Boolean?,
    @SerializedName("hasRegionChanged") private val hasRegionChanged: Boolean?,
    @SerializedName("unavailableItems") private val unavailableItems: List<UnavailableItem>?,
    @SerializedName("token") private val token: String?,
    @SerializedName("invalidVouchers") private val invalidVouchers: List<InvalidVoucher>?,
    @SerializedName("draftBasketId") private val draftBasketId: String?,
    @SerializedName("itemPriceAfterPromosTaxation") private val itemPriceAfterPromosTaxation: Taxation?
)
