/*
 * Renders PaymentSection with a labelled loyalty payment. After the buffer reservation message and
 * save payment disabled are applied, copy replaces loyaltyPayment with a LoyaltyPayment whose text
 * is set and whose two flags are true and false.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view

import androidx.compose.runtime.Composable
import com.renmero.mobile.core.basket.domain.model.Basket
import com.renmero.mobile.android.feature.instalments.checkout.ui.NumberFormatterPreview

@AppThemeThreeStatePreview
@Composable
private fun pointsLoyaltyPreview() {
    PaymentSection(
        uiState = defaultState
            .withBufferReservationMessage()
            .withSavePaymentDisabled()
            .copy(loyaltyPayment = Basket.LoyaltyPayment("Reward points (10$)", true, false)),
        numberFormatter = NumberFormatterPreview()
    )
}
