/*
 * Turns the network UserLoyaltyBalanceDto into the domain LoyaltyInfo. The balance's money, units
 * and display fields are copied into a LoyaltyAmount, and the registration flag and scheme URL
 * pass through unchanged. A missing balance, or any missing balance field, throws instead of
 * producing a partial result, which LoyaltyNetworkDataSource.getLoyalty turns into a failure.
 */
package com.renmero.mobile.android.feature.loyalty.data.datasource.network

import com.renmero.mobile.android.core.common.data.datasource.network.mapper.LoyaltyAmountDtoMapper
import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmount
import com.renmero.mobile.android.feature.loyalty.data.model.UserLoyaltyBalanceDto
import com.renmero.mobile.android.lib.loyalty.domain.model.LoyaltyInfo
import java.util.Locale
import javax.inject.Singleton

@Singleton
class LoyaltyInfoConverter(
    private val loyaltyAmountDtoMapper: LoyaltyAmountDtoMapper,
) {

    fun toLoyaltyInfo(dto: UserLoyaltyBalanceDto): LoyaltyInfo {
        val units = dto.balance?.units
        val money = dto.balance?.money
        val display = dto.balance?.display
        // A null balance makes all three locals null, so it is rejected here as well.
        if (units == null || money == null || display == null) {
            throw RuntimeException(
                String.format(
                    Locale.ROOT,
                    "Balance must be present and have both money and balance, but was %s",
                    dto.balance?.toString(),
                ),
            )
        }
        return LoyaltyInfo(
            balance = LoyaltyAmount(
                money = money,
                units = units,
                displayType = display,
            ),
            isRegistered = dto.isRegistered,
            schemeUrl = dto.schemeUrl,
        )
    }
}
