/*
 * Exposes the mapper's getBasketFromBasketDto as a plain function type, passing each response
 * straight through.
 */
package app.checkout.loyalty.redeem

import app.basket.dto.BasketDto
import app.basket.mapper.BasketDtoMapper
import app.basket.model.Basket

class BasketFromBasketDtoAdapter(private val receiver: BasketDtoMapper) : (BasketDto) -> Basket {

    override fun invoke(basketDto: BasketDto): Basket = receiver.getBasketFromBasketDto(basketDto)
}
