/*
 * Declares a use case, marked @OpenForTesting, that holds a PaymentsRepository and declares no
 * members of its own.
 */
package com.renmero.mobile.android.feature.payments.update.domain.usecase

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.payment.data.PaymentsRepository

@OpenForTesting
class UpdateExternalPaymentUseCase(private val repository: PaymentsRepository)
