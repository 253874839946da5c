/*
 * Sealed hierarchy of instalment plans that share a display name and a retailer plan id. A fixed
 * option carries only text, while a calculated one carries amounts, fees and an offer end time, so
 * a when over the two subclasses is exhaustive.
 */
package com.renmero.mobile.android.core.common.domain.model.instalments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.money.Money
import org.joda.time.DateTime

sealed class FinancingOption : Parcelable {
    abstract val displayName: String
    abstract val retailerFinancingPlanId: String

    @Parcelize
    data class FixedFinancingOption(
        override val displayName: String,
        override val retailerFinancingPlanId: String,
        val description: String,
        val linkDescription: String,
    ) : FinancingOption()

    /**
     * tin and tae may be null; each comes with its own accessibility text, which may also be null.
     */
    @Parcelize
    data class CalculatedFinancingOption(
        override val displayName: String,
        override val retailerFinancingPlanId: String,
        val totalAmount: Money,
        val monthlyAmount: Money,
        val tin: Double?,
        val tinAccessibilityText: String?,
        val tae: Double?,
        val taeAccessibilityText: String?,
        val commissionFee: Money,
        val offerAvailabilityEnd: DateTime,
    ) : FinancingOption()
}
