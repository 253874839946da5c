/*
 * Holds the minimum grocery order amount and optional taxation details, read from JSON by Gson.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class SlotChargeThresholdsDto(
    @SerializedName("minGroceryOrder") private val minGroceryOrder: Money,
    @SerializedName("taxation") private val taxation: Taxation?
)
