/*
 * Declares the asynchronous check of pharmacy form eligibility, giving a Boolean or a failure.
 */
package com.renmero.mobile.android.lib.pharmacyform.domain.usecase

import com.renmero.mobile.android.core.util.archcomponents.result.Result

interface IsEligibleForPharmacyFormUseCase {
    suspend fun isEligibleForPharmacyForm(): Result<Boolean, Throwable>
}
