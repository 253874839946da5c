/*
 * Renders PaymentSection with four modifiers applied to defaultState in order: buffer reservation
 * message, saved payment methods, an unsaved payment method, then payment unavailable.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.feature.instalments.checkout.ui.NumberFormatterPreview

@AppThemeThreeStatePreview
@Composable
private fun chainedStatePreview() {
    PaymentSection(
        uiState = defaultState.withBufferReservationMessage().withSavedPaymentMethods().withUnsavedPaymentMethod().withPaymentUnavailable(),
        numberFormatter = NumberFormatterPreview()
    )
}
