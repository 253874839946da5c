/*
 * Gson model summarising a product list: name, id, product and offer counts, total price, last
 * update time and preview images.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money
import org.joda.time.DateTime

/**
 * Gson has no built-in adapters for Joda Money or DateTime, so reading them depends on adapters
 * registered on the Gson instance; only finalPriceWithTaxes is nullable.
 */
data class FopProductListDto(
        @SerializedName("listName")
        val listName: String,
        @SerializedName("listId")
        val listId: String,
        @SerializedName("productCount")
        val productCount: Int,
        @SerializedName("offersCount")
        val offersCount: Int,
        @SerializedName("finalPrice")
        val finalPrice: Money,
        @SerializedName("lastUpdated")
        val lastUpdated: DateTime,
        @SerializedName("representativeProductImages")
        val representativeProductImages: List<RepresentativeProductImageDto>,
        @SerializedName("finalPriceWithTaxes")
        val finalPriceWithTaxes: Money?
)
