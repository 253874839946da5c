/*
 * Wraps a nullable list of TaxDto read from the taxes key.
 */
package app.product.remote.dto

import com.google.gson.annotations.SerializedName

data class TaxesTotalsDto(
    @SerializedName("taxes") val taxes: List<TaxDto>?
)
