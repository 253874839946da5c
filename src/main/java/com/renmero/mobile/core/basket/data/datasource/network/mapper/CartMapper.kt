/*
 * Declares conversions from network cart payloads into domain models: the light cart payload
 * becomes a Basket, while the full payload becomes a Cart.
 */
package com.renmero.mobile.core.basket.data.datasource.network.mapper

import com.renmero.mobile.core.basket.data.datasource.network.dto.CartDto
import com.renmero.mobile.core.basket.data.datasource.network.dto.LightCartDto
import com.renmero.mobile.core.basket.domain.model.Basket
import com.renmero.mobile.core.basket.domain.model.Cart

interface CartMapper {
    fun mapLightCart(lightCartDto: LightCartDto): Basket
    fun mapCart(cartDto: CartDto): Cart
}
