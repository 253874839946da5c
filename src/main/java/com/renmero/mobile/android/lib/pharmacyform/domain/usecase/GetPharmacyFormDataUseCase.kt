package com.renmero.mobile.android.lib.pharmacyform.domain.usecase

interface GetPharmacyFormDataUseCase {
    /**
     * Suspending, so callers must invoke it from a coroutine.
     */
    suspend fun getPharmacyFormData(): PharmacyFormData
}
