/*
 * Declares an internal class with no constructor parameters, members or behavior.
 */
package com.renmero.mobile.android.feature.promotion.ui.coupons

internal class GetCouponsOnboardingState
