/*
 * Parcelable holder of a loyalty balance, the most that may be spent, an order's Money price and a
 * spend conversion rate.
 */
package com.renmero.mobile.android.lib.loyalty.domain.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmount
import kotlinx.parcelize.Parcelize
import org.joda.money.Money

@StabilityInferred(parameters = 0)
@Parcelize
data class ConvertibleLoyalty(
    val balance: LoyaltyAmount,
    val maxSpend: LoyaltyAmount,
    val orderPrice: Money,
    val spendConversionRate: Double,
) : Parcelable
