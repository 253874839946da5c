/*
 * Holds a full shopping list as Gson reads it, with prices as Joda Money and lastUpdated as a Joda
 * DateTime. listName, listId, productCount, finalPrice and lastUpdated are non-null. offersCount,
 * the price with taxes, images, products, totalPrice and totalSavings are nullable and may be
 * absent. productCount is a separate field, so it is available even when products is null.
 */
package com.renmero.mobile.android.lib.shoppinglists.data.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.datasource.network.dto.ProductDto
import com.renmero.mobile.android.core.common.reference.ListReference
import org.joda.money.Money
import org.joda.time.DateTime

data class ShoppingListDto(
    @SerializedName("listName")
    val listName: String,

    @SerializedName("listId")
    val listId: ListReference,

    @SerializedName("productCount")
    val productCount: Int,

    @SerializedName("offersCount")
    val offersCount: Int?,

    @SerializedName("finalPrice")
    val finalPrice: Money,

    @SerializedName("finalPriceWithTaxes")
    val finalPriceWithTaxes: Money?,

    @SerializedName("lastUpdated")
    val lastUpdated: DateTime,

    @SerializedName("representativeProductImages")
    val representativeProductImages: List<RepresentativeProductImageDto>?,

    @SerializedName("products")
    val products: List<ProductDto>?,

    @SerializedName("totalPrice")
    val totalPrice: Money?,

    @SerializedName("totalSavings")
    val totalSavings: Money?,
)
