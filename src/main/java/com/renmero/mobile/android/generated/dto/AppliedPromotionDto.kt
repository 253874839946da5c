/*
 * Records one applied promotion by id and description, with an optional saving as Joda Money that
 * may be null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class AppliedPromotionDto(
    @SerializedName("promoId") public val promoId: String,
    @SerializedName("promoDescription") public val promoDescription: String,
    @SerializedName("promoSaving") public val promoSaving: Money?
)
