/*
 * Implements GetCardFormLocationUseCase by passing the card form URL to
 * PaymentWidgetRepository.getCardFormUrl and returning its result as is, adding no checks or
 * mapping.
 */
package com.renmero.mobile.android.feature.wallet.usecase

import com.renmero.mobile.android.feature.wallet.network.PaymentWidgetRepository
import com.renmero.mobile.android.lib.payment.usecase.GetCardFormLocationUseCase

class GetCardFormLocationUseCaseImpl(private val paymentWidgetRepository: PaymentWidgetRepository) : GetCardFormLocationUseCase {
    override suspend fun getCardFormLocation(cardFormUrl: String) =
        paymentWidgetRepository.getCardFormUrl(cardFormUrl)
}
