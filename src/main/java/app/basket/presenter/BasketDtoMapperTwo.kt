package app.basket.presenter

import app.basket.dto.BasketDto
import app.basket.mapper.BasketDtoMapper
import app.basket.model.Basket

/**
 * Maps basket dto obtained from API into a basket object.
 */
internal class BasketDtoMapperTwo(
    private val receiver: BasketDtoMapper
) : (BasketDto) -> Basket {
    /**
     * Conversion is delegated entirely to the mapper; this class only adapts it to a Kotlin
     * function type.
     */
    override fun invoke(basketDto: BasketDto): Basket {
        return receiver.map(basketDto)
    }
}
