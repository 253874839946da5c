/*
 * Pairs a guaranteed product life quantity, zero by default, with its ProductLifeTimeUnit, read
 * from the quantity and unit keys.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class GuaranteedProductLifeDto(
    @SerializedName("quantity")
    var quantity: Int = 0,

    @SerializedName("unit")
    var unit: ProductLifeTimeUnit
)
