/*
 * Asks whether the checkout summary should open the pharmacy form, and posts a ShowPharmacyForm
 * event when the answer is yes; if the check fails, the generic error is shown instead.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel

import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.pharmacyform.domain.usecase.IsEligibleForPharmacyFormUseCaseImpl
import com.renmero.mobile.android.lib.pharmacyform.domain.usecase.IsEligibleForPharmacyFormUseCase

internal suspend fun CheckoutSummaryViewModel.checkIfEligibleForPharmacy() {
    // Each read of the private property below builds a new use case around the current
    // basketManager.
    val result = isEligibleForPharmacyFormUseCase.isEligibleForPharmacyForm()

    // A successful false result does nothing, so checkout simply continues without the form.
    if (result is Result.Success && result.data) {
        eventLiveData.postValue(Event(CheckoutSummaryEvent.ShowPharmacyForm))
    }
    if (result is Result.Failure) {
        showGenericError()
    }
}

/** The eligibility check reads the summary's basket manager. */
private val CheckoutSummaryViewModel.isEligibleForPharmacyFormUseCase: IsEligibleForPharmacyFormUseCase
    get() = IsEligibleForPharmacyFormUseCaseImpl(basketManager)
