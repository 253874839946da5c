package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/** Order cost summary lines. */
data class SummaryDtoV2(
    @SerializedName("lines")
    val lines: List<SummaryLineDtoV2>,
    /** Delivery cost split. */
    @SerializedName("split")
    val split: List<SummaryLineDtoV2>?,
)
