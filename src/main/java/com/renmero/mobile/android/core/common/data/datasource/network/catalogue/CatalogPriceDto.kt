/*
 * Holds a catalogue price read by Gson; the Kotlin names unitCost, pricePer and rawUnitCost come
 * from the JSON keys each, per and raw.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.catalogue

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class CatalogPriceDto(
    @SerializedName("originalUnitPrice")
    val originalUnitPrice: String? = null,
    @SerializedName("each")
    val unitCost: Money,
    @SerializedName("per")
    val pricePer: String? = null,
    @SerializedName("raw")
    val rawUnitCost: Money
)
