/*
 * Gson shape of the checkout walk response: a list of pages, each with a key, two titles and
 * sections of products.
 */
package app.checkout.walk.dto

import app.product.remote.dto.ProductDto
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a JSON key that is missing arrives as null and is left for the
 * mapper to resolve.
 */
data class CheckoutWalkDto(
        @field:SerializedName("pages") val pages: List<CheckoutWalkDto.CheckoutWalkPageDto>?
) {

    data class CheckoutWalkPageDto(
            @field:SerializedName("key") val key: String?,
            @field:SerializedName("title") val title: String?,
            @field:SerializedName("screenTitle") val screenTitle: String?,
            @field:SerializedName("sections") val sections: List<CheckoutWalkDto.CheckoutWalkPageDto.CheckoutWalkSectionDto>?
    ) {

        /**
         * The JSON key is sectionTitle, but it is read into the property title.
         */
        data class CheckoutWalkSectionDto(
                @field:SerializedName("sectionTitle") val title: String?,
                @field:SerializedName("products") val products: List<ProductDto>?
        )

    }

}
