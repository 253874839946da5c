/*
 * Declares the single conversion from a network BasketDto into the domain Basket model.
 */
package com.renmero.mobile.core.basket.data.datasource.network.mapper

import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketDto
import com.renmero.mobile.core.basket.domain.model.Basket

interface BasketMapper {
    fun mapBasket(basketDto: BasketDto): Basket
}
