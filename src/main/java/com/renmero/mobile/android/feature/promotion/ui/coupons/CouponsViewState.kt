package com.renmero.mobile.android.feature.promotion.ui.coupons

data class CouponsViewState(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val coupons: List<CouponCardState> = emptyList(),
    val onboardingDismissed: Boolean = false,
) {

    companion object {

        /**
         * Initial state for a load: only the loading flag set, everything else at defaults.
         */
        val loadingState = CouponsViewState(
            loading = true,
        )
    }
}
