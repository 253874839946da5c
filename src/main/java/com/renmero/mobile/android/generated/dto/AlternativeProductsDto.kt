/*
 * Wraps a non-nullable list of DecoratedProductDto items under the JSON key alternatives.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class AlternativeProductsDto(
    @SerializedName("alternatives") public val alternatives: List<DecoratedProductDto>
)
