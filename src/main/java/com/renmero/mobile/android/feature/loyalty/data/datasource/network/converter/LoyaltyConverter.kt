/*
 * Maps loyalty network DTOs into app models. A member extension turns unused-loyalty information
 * into the checkout model, and it can only be called with a converter instance in scope. Companion
 * extensions turn an amount DTO into either an amount model or a units-to-money pair.
 */
package com.renmero.mobile.android.feature.loyalty.data.datasource.network.converter

import com.renmero.mobile.android.core.common.data.datasource.network.dto.loyalty.LoyaltyAmountDto
import com.renmero.mobile.android.core.common.data.datasource.network.mapper.LoyaltyAmountDtoMapper
import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmount
import com.renmero.mobile.android.feature.checkout.model.loyalty.ApplicableLoyalty
import com.renmero.mobile.android.feature.checkout.model.loyalty.UnusedLoyaltyInformationDto
import com.renmero.mobile.android.feature.checkout.model.loyalty.UnusedLoyaltyReason
import org.joda.money.Money

class LoyaltyConverter(private val loyaltyAmountDtoMapper: LoyaltyAmountDtoMapper) {

    /**
     * @throws IllegalArgumentException when dto lacks 'reason' or 'message'
     */
    internal fun UnusedLoyaltyInformationDto?.toUnusedLoyaltyInformation(): ApplicableLoyalty.UnusedLoyaltyInformation? {
        // Absent information is passed on as null rather than treated as an error.
        if (this == null) {
            return null
        } else if (reason == null || message == null) {
            throw IllegalArgumentException("unusedUnitsReason must contain both 'reason' and 'message' but got: $this")
        }
        // valueOf matches constant names exactly, so any unrecognized reason string, such as a
        // differently cased name, falls back to UNKNOWN instead of failing.
        val unusedLoyaltyReason = try {
            UnusedLoyaltyReason.valueOf(reason)
        } catch (ex: IllegalArgumentException) {
            UnusedLoyaltyReason.UNKNOWN
        }
        return ApplicableLoyalty.UnusedLoyaltyInformation(unusedLoyaltyReason, message)
    }

    companion object {

        fun LoyaltyAmountDto.toLoyaltyAmount(): LoyaltyAmount = LoyaltyAmount(
            money = money,
            units = units,
            displayType = display
        )

        /**
         * Units become the first element of the pair and money the second.
         */
        fun LoyaltyAmountDto.toAmountPair(): Pair<Int, Money> = units to money
    }
}
