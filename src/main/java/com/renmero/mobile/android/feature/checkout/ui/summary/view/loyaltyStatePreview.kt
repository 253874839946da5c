/*
 * Renders PaymentSection with buffer reservation message, save payment disabled and payment
 * unavailable chained on defaultState; no loyaltyPayment value is passed directly here, whatever
 * the function name suggests.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.feature.instalments.checkout.ui.NumberFormatterPreview

@AppThemeThreeStatePreview
@Composable
private fun loyaltyStatePreview() {
    PaymentSection(
        uiState = defaultState
            .withBufferReservationMessage()
            .withSavePaymentDisabled()
            .withPaymentUnavailable(),
        numberFormatter = NumberFormatterPreview()
    )
}
