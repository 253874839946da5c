/*
 * Repeats the fields, keys and types of AppliedPromotionDto exactly, but as a distinct type whose
 * values are not interchangeable with it.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class AppliedPromotionDto2(
    @SerializedName("promoId") public val promoId: String,
    @SerializedName("promoDescription") public val promoDescription: String,
    @SerializedName("promoSaving") public val promoSaving: Money?
)
