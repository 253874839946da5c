/*
 * Pairs two Joda Money amounts, redeemed and earned, both typed non-null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class LoyaltyDeltaDtoV1(
        @SerializedName("redeemed") val redeemed: Money, 
        @SerializedName("earned") val earned: Money
)
