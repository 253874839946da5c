/*
 * Gson-mapped body of the addToBasket reply, holding the updated basket and the list of products
 * the server added.
 */
package com.renmero.mobile.android.feature.norvolix.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketDto

internal data class AddNorvoLixItemsDto(
    @SerializedName("basket")
    val basket: BasketDto,
    @SerializedName("addedProducts")
    val addedProducts: List<AddedInstantProductDto>
)
