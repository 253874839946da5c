/*
 * Two onboarding card kinds, each carrying a lowercase string value.
 */
package com.renmero.mobile.android.feature.promotion.domain

enum class OnboardingCardType(val value: String) {
    COUPONS("coupons"),
    TUTORIAL_CARD("tutorial_card"),
}
