package app.norvolix.remote.dto

import app.basket.dto.BasketDto
import com.renmero.mobile.android.common.reference.RetailerProductReference
import p.i.c.d0.c

/**
 * Both fields are nullable, but NorvoLixItemsMapper requires addedProducts to be non-null.
 */
data class AddNorvoLixItemsDto(
    @c("basket") val basket: BasketDto?,
    @c("addedProducts") val addedProducts: List<AddedProduct>?
) {
    /**
     * retailerProductId may be null and is passed on to NorvoLixItem as is.
     */
    data class AddedProduct(
        @c("retailerProductId") val retailerProductId: RetailerProductReference?,
        @c("quantity") val quantity: Int
    )
}
