package com.renmero.mobile.android.lib.pharmacyform.domain.usecase

interface IsEligibleForPharmacyFormUseCase {
    /**
     * Suspending eligibility check, so it must be called from a coroutine.
     */
    suspend fun isEligibleForPharmacyForm(): Boolean
}
