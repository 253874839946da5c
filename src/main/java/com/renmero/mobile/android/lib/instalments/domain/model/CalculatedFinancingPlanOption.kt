/*
 * Parcelable description of one calculated financing plan option, with its plan reference, its
 * period, and optional money amounts, offer end time and provider names.
 */
package com.renmero.mobile.android.lib.instalments.domain.model

import android.os.Parcelable
import com.renmero.mobile.android.core.common.reference.FinancingPlanReference
import kotlinx.android.parcel.Parcelize
import org.joda.money.Money
import org.joda.time.DateTime

@Parcelize
data class CalculatedFinancingPlanOption(
    val planId: FinancingPlanReference,
    val period: Int,
    val displayName: String,
    val monthlyAmount: Money?,
    val totalAmount: Money?,
    val offerAvailabilityEnd: DateTime?,
    val description: String?,
    val financingProviders: List<String>?,
) : Parcelable
