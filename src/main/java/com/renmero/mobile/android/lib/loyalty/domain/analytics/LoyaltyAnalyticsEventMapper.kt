package com.renmero.mobile.android.lib.loyalty.domain.analytics

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class LoyaltyAnalyticsEventMapper
