/*
 * Gson-mapped quick cart after a single-product change: IDs for the quick cart, cart, slot and
 * product, plus quantity and prices.
 */
package com.renmero.mobile.android.lib.quickadd.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

/**
 * cartTotalPrice is non-null here, unlike in BulkQuickCart, while productPrice and
 * unsuccessfulChange may be null.
 */
data class QuickCartDto(
    @SerializedName("quickCartId")
    val quickCartId: String,
    @SerializedName("cartId")
    val cartId: String,
    @SerializedName("slotId")
    val slotId: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("productQuantity")
    val productQuantity: Int,
    @SerializedName("cartTotalPrice")
    val cartTotalPrice: Money,
    @SerializedName("productPrice")
    val productPrice: Money?,
    @SerializedName("unsuccessfulChange")
    val unsuccessfulChange: UnsuccessfulChangeDto?
)
