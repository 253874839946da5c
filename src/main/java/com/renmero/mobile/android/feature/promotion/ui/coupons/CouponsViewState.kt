/*
 * Holds the coupon screen's state as an immutable value; the companion builds new states by
 * copying, so callers never change a state in place.
 */
package com.renmero.mobile.android.feature.promotion.ui.coupons

import com.renmero.mobile.android.lib.promotion.domain.Coupon

data class CouponsViewState(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val coupons: List<Coupon> = emptyList(),
    val onboardingDismissed: Boolean = false,
) {
    /** The onboarding card shows until it is dismissed. */
    val showOnboarding: Boolean get() = !onboardingDismissed

    companion object {

        /**
         * Every field but loading keeps its default, so the coupon list is empty and onboarding
         * shows.
         */
        val loadingState = CouponsViewState(
            loading = true,
        )

        /**
         * Changes only the onboarding flag and carries every other field over from oldState.
         */
        fun withOnboardingDismissed(oldState: CouponsViewState, dismissed: Boolean) = oldState.copy(onboardingDismissed = dismissed)
    }
}
