/*
 * Pairs a quantity restriction group id from JSON with a contribution value held as a Double.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class QuantityRestrictionGroupDto(
    @SerializedName("quantityRestrictionGroupId")
    val quantityRestrictionGroupId: String,
    @SerializedName("contribution")
    val contribution: Double,
)
