package app.catalogue.dto

import com.google.gson.annotations.SerializedName
import y0.c.a.g

/**
 * Every field is nullable, so a missing JSON key leaves it null.
 */
data class CatalogPriceDto(
    @SerializedName("each") val unitCost: g?,
    @SerializedName("per") val pricePer: String?,
    @SerializedName("raw") val rawUnitCost: g?
)
