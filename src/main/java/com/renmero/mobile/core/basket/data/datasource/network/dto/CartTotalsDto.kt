/*
 * Holds the money totals of a cart as sent by the server, parsed by Gson from the key named in
 * each SerializedName annotation.
 */
package com.renmero.mobile.core.basket.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.data.datasource.network.dto.TaxesTotalsDto
import com.renmero.mobile.android.generated.dto.Taxation
import org.joda.money.Money

/**
 * Every amount is a joda Money, which carries its own currency, and no field is typed nullable,
 * though Gson does not enforce Kotlin nullability when a key is missing.
 */
data class CartTotalsDto(

    @SerializedName("savingsPrice")
    val savingsPrice: Money,

    @SerializedName("itemPriceAfterPromos")
    val itemPriceAfterPromos: Money,

    @SerializedName("itemsRetailPrice")
    val itemsRetailPrice: Money,

    @SerializedName("finalPrice")
    val finalPrice: Money,

    @SerializedName("totalPrice")
    val totalPrice: Money,

    @SerializedName("taxesTotals")
    val taxesTotals: TaxesTotalsDto,

    @SerializedName("taxation")
    val taxation: Taxation
)
