/*
 * Keeps the coupons onboarding state in PreferenceStore: isOnboardingCompleted reads the dismissed
 * preference, and resetOnboardingState calls setCouponsOnboardingDismissed, the same preference
 * that read returns.
 */
package com.renmero.mobile.android.feature.promotion.data

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.feature.promotion.domain.CouponsRepository

@StabilityInferred(parameters = 0)
class CouponsRepositoryImpl(private val prefs: PreferenceStore) : CouponsRepository {

    override fun isOnboardingCompleted(): Boolean = prefs.isCouponsOnboardingDismissed()

    override fun resetOnboardingState() {
        prefs.setCouponsOnboardingDismissed()
    }
}
