package app.checkout.walk.mapper

import app.domain.mapper.ProductItemMapper

internal class CheckoutWalkMapper (
        private val productDtoMapper: ProductItemMapper
) {
}
