/*
 * Names a group of cart items, listing them as plain strings rather than item objects.
 */
package com.renmero.mobile.core.basket.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class CartItemGroup(
    @SerializedName("groupName")
    val groupName: String,
    @SerializedName("items")
    val items: List<String>,
)
