/*
 * Gives a loyalty amount as a unit count and as a Joda Money value, plus a LoyaltyDisplayType, all
 * mutable and non-null.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.dto.loyalty

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyDisplayType
import org.joda.money.Money

data class LoyaltyAmountDto(
    @SerializedName("units")
    var units: Int,
    @SerializedName("money")
    var money: Money,
    @SerializedName("display")
    var display: LoyaltyDisplayType
)
