/*
 * Wraps the text that LoyaltyFormatter yields for a whole basket.
 */
package com.renmero.mobile.android.lib.loyalty.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class LoyaltyLabel(val label: String)
