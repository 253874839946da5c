package app.checkout.walk.dto

import app.product.remote.dto.ProductDto
import p.i.c.d0.c

/**
 * Every field is nullable, so a payload missing any key still yields an object; each value must be
 * null-checked before building CheckoutWalk.
 */
data class CheckoutWalkDto(
        @field:c("pages") val pages: List<CheckoutWalkDto.CheckoutWalkPageDto>?
) {

    data class CheckoutWalkPageDto(
            @field:c("key") val key: String?,
            @field:c("title") val title: String?,
            @field:c("screenTitle") val screenTitle: String?,
            @field:c("sections") val sections: List<CheckoutWalkDto.CheckoutWalkPageDto.CheckoutWalkSectionDto>?
    ) {

        data class CheckoutWalkSectionDto(
                @field:c("sectionTitle") val title: String?,
                @field:c("products") val products: List<ProductDto>?
        )

    }

}
