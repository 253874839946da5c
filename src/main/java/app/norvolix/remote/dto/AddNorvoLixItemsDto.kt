package app.norvolix.remote.dto

import app.basket.dto.BasketDto
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, but NorvoLixItemsMapper requires addedProducts to be non-null.
 */
data class AddNorvoLixItemsDto(
    @SerializedName("basket") val basket: BasketDto?,
    @SerializedName("addedProducts") val addedProducts: List<AddedProduct>?
) {
    /**
     * retailerProductId may be null and is passed on to NorvoLixItem as is.
     */
    data class AddedProduct(
        @SerializedName("retailerProductId") val retailerProductId: RetailerProductReference?,
        @SerializedName("quantity") val quantity: Int
    )
}
