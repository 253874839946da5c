/*
 * Wraps getBasketFromBasketDto as a (BasketDto) -> Basket value and adds no behaviour of its own.
 */
package app.checkout.loyalty.redeem

import app.basket.dto.BasketDto
import app.basket.mapper.BasketDtoMapper
import app.basket.model.Basket

class BasketFromBasketDtoFunction(private val mapper: BasketDtoMapper) : (BasketDto) -> Basket {

    override fun invoke(p1: BasketDto): Basket = mapper.getBasketFromBasketDto(p1)
}
