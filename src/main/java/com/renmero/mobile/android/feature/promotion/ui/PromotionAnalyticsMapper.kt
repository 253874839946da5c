package com.renmero.mobile.android.feature.promotion.ui

/**
 * Internal to the module; shown without members or state.
 */
class PromotionAnalyticsMapper
