/*
 * Maps a saved product list with its products and price totals from JSON.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money
import org.joda.time.DateTime

/**
 * Prices are Joda Money values and the update time a Joda DateTime; productCount is read as its
 * own field, not counted from products, and only the tax-inclusive final price may be null.
 */
data class ProductListDetailsDto(
  @SerializedName("listName") val listName: String,
  @SerializedName("listId") val listId: String,
  @SerializedName("products") val products: List<DecoratedProductDto>,
  @SerializedName("productCount") val productCount: Int,
  @SerializedName("totalPrice") val totalPrice: Money,
  @SerializedName("finalPrice") val finalPrice: Money,
  @SerializedName("totalSavings") val totalSavings: Money,
  @SerializedName("lastUpdated") val lastUpdated: DateTime,
  @SerializedName("finalPriceWithTaxes") val finalPriceWithTaxes: Money?,
)
