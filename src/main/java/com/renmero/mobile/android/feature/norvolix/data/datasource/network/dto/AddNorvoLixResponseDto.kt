/*
 * Gson-mapped body of the addToActiveCart reply, holding a light cart and the list of products the
 * server added.
 */
package com.renmero.mobile.android.feature.norvolix.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.core.basket.data.datasource.network.dto.LightCartDto

internal data class AddNorvoLixResponseDto(
    @SerializedName("cart")
    val cart: LightCartDto,
    @SerializedName("addedProducts")
    val addedProducts: List<AddedInstantProductDto>
)
