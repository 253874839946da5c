/*
 * Restriction group id plus a non-null Double contribution, both read by Gson from JSON.
 */
package app.product.remote.dto

import com.google.gson.annotations.SerializedName

data class QuantityRestrictionGroupDto(
    @SerializedName("quantityRestrictionGroupId") val quantityRestrictionGroupId: String?,
    @SerializedName("contribution") val contribution: Double
)
