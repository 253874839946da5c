package app.checkout.walk.mapper

import app.domain.mapper.ProductItemMapper

class CheckoutWalkMapper (
        private val productDtoMapper: ProductItemMapper
) {
}
