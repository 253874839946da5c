/*
 * Declares the asynchronous use case that loads pharmacy form data, returning it or the failure as
 * a Throwable.
 */
package com.renmero.mobile.android.lib.pharmacyform.domain.usecase

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.pharmacyform.domain.model.PharmacyFormData

interface GetPharmacyFormDataUseCase {
    suspend fun getPharmacyFormData(): Result<PharmacyFormData, Throwable>
}
