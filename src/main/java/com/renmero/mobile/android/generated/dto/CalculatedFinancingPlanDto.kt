/*
 * Describes one calculated financing plan: a retailer plan id and display name, monthly amount,
 * total amount and commission fee as Joda Money, an offer end as Joda DateTime, interest rates and
 * an Int period. The class computes nothing, so any link between monthly amount, period and total
 * comes only from the JSON.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money
import org.joda.time.DateTime

data class CalculatedFinancingPlanDto(
    @SerializedName(value = "retailerFinancingPlanId")
    val retailerFinancingPlanId: String,
    @SerializedName(value = "displayName")
    val displayName: String,
    @SerializedName(value = "monthlyAmount")
    val monthlyAmount: Money,
    @SerializedName(value = "totalAmount")
    val totalAmount: Money,
    @SerializedName(value = "offerAvailabilityEnd")
    val offerAvailabilityEnd: DateTime,
    @SerializedName(value = "interestRates")
    val interestRates: List<InterestRateDto>,
    @SerializedName(value = "commissionFee")
    val commissionFee: Money,
    @SerializedName(value = "period")
    val period: Int
)
