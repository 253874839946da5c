/*
 * Contract for reading and recording the coupons onboarding state.
 */
package com.renmero.mobile.android.feature.promotion.domain

interface CouponsRepository {

    fun isOnboardingCompleted(): Boolean

    fun resetOnboardingState()
}
