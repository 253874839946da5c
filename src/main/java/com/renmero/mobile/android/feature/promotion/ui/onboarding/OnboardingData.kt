package com.renmero.mobile.android.feature.promotion.ui.onboarding

/**
 * Texts of the onboarding card and sheet; each bullet point is its title and its text.
 */
data class OnboardingData(
    val heading: String,
    val header: String,
    val body: String,
    val cta: String,
    val bulletPoints: List<Pair<String, String>>,
)
