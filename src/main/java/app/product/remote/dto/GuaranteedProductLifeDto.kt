/*
 * Gson model of a guaranteed product life: a quantity counted in unit.
 */
package app.product.remote.dto

import com.google.gson.annotations.SerializedName

data class GuaranteedProductLifeDto(
    @field:SerializedName("quantity")
    val quantity: Int,
    @field:SerializedName("unit")
    val unit: ValidityUnit?, // what if new unit?
)
