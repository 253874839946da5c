/*
 * Renders PaymentSection with the same state as pointsLoyaltyPreview, except that the
 * LoyaltyPayment text is null, covering the case with no label; the two flags stay true and false.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view

import androidx.compose.runtime.Composable
import com.renmero.mobile.core.basket.domain.model.Basket
import com.renmero.mobile.android.feature.instalments.checkout.ui.NumberFormatterPreview

@AppThemeThreeStatePreview
@Composable
private fun unnamedLoyaltyPreview() {
    PaymentSection(
        uiState = defaultState
            .withBufferReservationMessage()
            .withSavePaymentDisabled()
            .copy(loyaltyPayment = Basket.LoyaltyPayment(null, true, false)),
        numberFormatter = NumberFormatterPreview()
    )
}
