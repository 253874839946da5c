/*
 * Gson shape of a response holding a product list; an absent items key leaves items null.
 */
package app.catalogue.browse.network.dto

import app.product.remote.dto.ProductDto
import com.google.gson.annotations.SerializedName

data class ProductsResultDto(
    @SerializedName("items")
    var items: List<ProductDto>? = null
)
