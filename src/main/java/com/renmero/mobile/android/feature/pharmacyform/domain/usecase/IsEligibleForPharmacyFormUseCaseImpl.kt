/*
 * Reports whether the current basket qualifies for the pharmacy form, which is true when any line
 * requires a medical questionnaire. Only the first basket emission is read; an empty basket gives
 * false, and a failed emission comes back as Result.Failure.
 */
package com.renmero.mobile.android.feature.pharmacyform.domain.usecase

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.archcomponents.result.awaitFirstAsResult
import com.renmero.mobile.android.lib.pharmacyform.domain.usecase.IsEligibleForPharmacyFormUseCase
import com.renmero.mobile.core.basket.data.BasketManager

internal class IsEligibleForPharmacyFormUseCaseImpl(
    private val basketManager: BasketManager,
) : IsEligibleForPharmacyFormUseCase {

    override suspend fun isEligibleForPharmacyForm(): Result<Boolean, Throwable> {
        return basketManager.observeBasket()
            .map { basket ->
                basket.items.any { product -> product.medicalQuestionnaireRequired }
            }
            .awaitFirstAsResult()
    }
}
