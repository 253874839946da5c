/*
 * Basket summary read from JSON by Gson, with required lines and a split list that may be null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class BasketSummaryDto(
    @SerializedName(value = "lines")
    val lines: List<BasketSummaryLineDto>,
    @SerializedName(value = "split")
    val split: List<BasketSummaryLineDto>?
)
