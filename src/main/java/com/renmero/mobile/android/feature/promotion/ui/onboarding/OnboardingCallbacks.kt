package com.renmero.mobile.android.feature.promotion.ui.onboarding

import com.renmero.mobile.android.feature.promotion.domain.OnboardingCardType

/**
 * What the coupons onboarding card reports: its learn-more entry, the card opened or closed
 * (toggled), seen, and clicked away.
 */
interface OnboardingCallbacks {
    fun onCardLearnMore(onboardingCardType: OnboardingCardType)

    fun onCardToggled(isChecked: Boolean, onboardingCardType: OnboardingCardType)

    fun onCardShown(onboardingCardType: OnboardingCardType)

    fun onCardClicked(onboardingCardType: OnboardingCardType)
}
