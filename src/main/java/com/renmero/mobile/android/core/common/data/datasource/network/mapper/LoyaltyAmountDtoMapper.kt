/*
 * Copies a loyalty amount DTO field by field into the loyalty amount model, and returns null when
 * the DTO is null.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.data.datasource.network.dto.loyalty.LoyaltyAmountDto
import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmount

object LoyaltyAmountDtoMapper {
    fun toLoyaltyAmount(dto: LoyaltyAmountDto?): LoyaltyAmount? {
        return dto?.let {
            // The DTO's display field becomes displayType, while money and units pass through as
            // they are.
            LoyaltyAmount(
                money = it.money,
                units = it.units,
                displayType = it.display,
            )
        }
    }
}
