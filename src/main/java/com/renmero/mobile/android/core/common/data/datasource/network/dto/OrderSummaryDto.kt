/*
 * Models an order summary as a list of lines and an optional split list, both made of the nested
 * LinesDto type; lines defaults to an empty list and split to null.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.generated.dto.SummaryLineSubType
import org.joda.money.Money

data class OrderSummaryDto(
    @SerializedName("lines")
    val lines: List<LinesDto> = listOf(),

    @SerializedName("split")
    val split: List<LinesDto>? = null
) {
    /**
     * One summary row: a title, a Money amount, a type string, an optional note and a
     * SummaryLineSubType.
     */
    data class LinesDto(
        @SerializedName("title")
        var title: String,

        @SerializedName("amount")
        var amount: Money,

        @SerializedName("type")
        var type: String,

        @SerializedName("note")
        var note: String? = null,

        @SerializedName("subType")
        var subType: SummaryLineSubType
    )
}
