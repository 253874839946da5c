/*
 * Optional analytics attached to a basket update. Both fields default to null, so the class can be
 * built with no arguments.
 */
package com.renmero.mobile.core.basket.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.core.basket.domain.model.AddedByFunction

data class BasketUpdateAnalyticsDto(
    @SerializedName("addedByFunction")
    val addedByFunction: AddedByFunction? = null,
    @SerializedName("addedFromSection")
    val addedFromSection: String? = null
)
