/*
 * Wraps bag buybacks in one field, bags, which is nullable.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class BuybacksDtoV2(
    @SerializedName(value = "bags")
    val bags: BagBuybacksDtoV2?
)
