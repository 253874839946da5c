package com.renmero.mobile.android.lib.loyalty.domain.usecase

interface FetchLoyaltyUseCase {
    /**
     * It returns nothing, so completing the suspend call is its only signal.
     */
    suspend operator fun invoke()
}
