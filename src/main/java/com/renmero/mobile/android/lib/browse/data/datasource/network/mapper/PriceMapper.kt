/*
 * Maps an item price DTO to the domain price, copying every amount except the raw unit cost, which
 * a feature flag can set to zero.
 */
package com.renmero.mobile.android.lib.browse.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.domain.model.Price
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.generated.dto.ItemPriceDto
import javax.inject.Inject
import org.joda.money.Money

/**
 * The flag is queried on each toPrice call, and when it is on, a raw cost such as 4.50 in some
 * currency becomes zero in that same currency.
 */
class PriceMapper @Inject constructor(private val isFeatureEnabled: IsFeatureEnabledUseCase) {

    fun toPrice(dto: ItemPriceDto) =
        Price(
            originalUnitPrice = dto.originalUnitPrice,
            costPerUnit = dto.per,
            unitCost = dto.each,
            rawUnitCost = when {
                // Regular price is shown as zero in the same currency when hidden
                isFeatureEnabled(FeatureFlag.HIDE_REGULAR_PRICE) -> Money.of(dto.raw.currencyUnit, 0.0)

                else -> dto.raw
            }
        )
}
