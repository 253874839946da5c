/*
 * Groups the instalment financing choices into fixed options and calculated options, and is
 * Parcelable so that both lists can be carried in a Bundle or an Intent.
 */
package com.renmero.mobile.android.core.common.domain.model.instalments

import android.os.Parcelable
import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingOption.CalculatedFinancingOption
import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingOption.FixedFinancingOption
import kotlinx.parcelize.Parcelize

@Parcelize
data class FinancingPlans(
    val fixedFinancingOptions: List<FixedFinancingOption>,
    val calculatedFinancingOptions: List<CalculatedFinancingOption>,
) : Parcelable
