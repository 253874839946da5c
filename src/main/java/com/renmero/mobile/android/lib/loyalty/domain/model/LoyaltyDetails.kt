/*
 * Pairs a loyalty balance with a link for further information, held as a plain string.
 */
package com.renmero.mobile.android.lib.loyalty.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmount

@StabilityInferred(parameters = 0)
data class LoyaltyDetails(
    val balance: LoyaltyAmount,
    val informationLink: String,
)
