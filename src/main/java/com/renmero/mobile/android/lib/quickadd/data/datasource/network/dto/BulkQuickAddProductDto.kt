/*
 * Gson-mapped JSON entry for one product inside a bulk quick cart, as listed in
 * BulkQuickCart.products.
 */
package com.renmero.mobile.android.lib.quickadd.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

/**
 * unsuccessfulChange is nullable, so a product entry may come without any failed-change detail.
 */
data class BulkQuickAddProductDto(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("productQuantity")
    val productQuantity: Int,
    @SerializedName("productUpdateQuantity")
    val productUpdateQuantity: Int,
    @SerializedName("unsuccessfulChange")
    val unsuccessfulChange: BulkQuickAddUnsuccessfulChangeDto?
)
