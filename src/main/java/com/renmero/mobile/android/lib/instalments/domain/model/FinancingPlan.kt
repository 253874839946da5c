/*
 * Parcelable pairing of a lump-sum display flag with its calculated plan options.
 */
package com.renmero.mobile.android.lib.instalments.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FinancingPlan(
    val displayLumpSum: Boolean,
    val options: List<CalculatedFinancingPlanOption>,
) : Parcelable
