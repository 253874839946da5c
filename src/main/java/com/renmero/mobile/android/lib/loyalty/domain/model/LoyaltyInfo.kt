/*
 * Describes a user's loyalty state: balance, whether they are registered, and a scheme URL that
 * may be null.
 */
package com.renmero.mobile.android.lib.loyalty.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmount

@StabilityInferred(parameters = 0)
data class LoyaltyInfo(
    val balance: LoyaltyAmount,
    val isRegistered: Boolean,
    val schemeUrl: String?,
)
