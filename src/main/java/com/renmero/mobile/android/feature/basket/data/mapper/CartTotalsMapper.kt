/*
 * Builds the domain Totals from either the full or the light cart totals DTO, converting taxation
 * with toTaxation in both cases.
 */
package com.renmero.mobile.android.feature.basket.data.mapper

import com.renmero.mobile.android.core.common.domain.toTaxation
import com.renmero.mobile.core.basket.data.datasource.network.dto.CartTotalsDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.LightCartTotalsDto
import com.renmero.mobile.core.basket.domain.model.Totals

/**
 * Holds no state, so one instance can be shared by callers such as CartMapperImpl.
 */
class CartTotalsMapper {

    /**
     * The DTO's totalPrice becomes subTotal. The other prices copy across under the same names.
     */
    fun toTotals(totalsDto: CartTotalsDto) = Totals(
        savingsPrice = totalsDto.savingsPrice,
        itemPriceAfterPromos = totalsDto.itemPriceAfterPromos,
        itemsRetailPrice = totalsDto.itemsRetailPrice,
        subTotal = totalsDto.totalPrice,
        finalPrice = totalsDto.finalPrice,
        taxation = totalsDto.taxation.toTaxation(),
    )

    /**
     * subTotal and finalPrice both take itemPriceAfterPromos, so the three values are always
     * equal for light totals.
     */
    fun toLightTotals(lightTotalsDto: LightCartTotalsDto) = Totals(
        savingsPrice = lightTotalsDto.savingsPrice,
        itemPriceAfterPromos = lightTotalsDto.itemPriceAfterPromos,
        itemsRetailPrice = lightTotalsDto.itemsRetailPrice,
        subTotal = lightTotalsDto.itemPriceAfterPromos,
        finalPrice = lightTotalsDto.itemPriceAfterPromos,
        taxation = lightTotalsDto.taxation.toTaxation(),
    )
}
