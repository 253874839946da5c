/*
 * Describes a guaranteed product life as a quantity plus a unit, with unit kept as a raw string.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class GuaranteedProductLifeDto(
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("unit")
    val unit: String,
) {

    /**
     * Unit names four known periods plus UNKNOWN; its companion object is empty.
     */
    enum class Unit {
        DAY,
        WEEK,
        MONTH,
        YEAR,
        UNKNOWN;

        companion object
    }
}
