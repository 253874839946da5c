/*
 * Carries a catalogue price from JSON: unit cost, raw unit cost and pricing-unit text.
 */
package app.catalogue.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class CatalogPriceDto(
    @SerializedName("each") val unitCost: Money?,
    @SerializedName("per") val pricePer: String?,
    @SerializedName("raw") val rawUnitCost: Money?
)
