/*
 * Same shape as BasketSummaryDto but typed to BasketSummaryLineDto2, with required lines and
 * nullable split.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class BasketSummaryDto2(
    @SerializedName(value = "lines")
    val lines: List<BasketSummaryLineDto2>,
    @SerializedName(value = "split")
    val split: List<BasketSummaryLineDto2>?
)
