/*
 * Renders PaymentSection with buffer reservation message, payment unavailable and then an unsaved
 * payment method applied to defaultState in that order; no saved payment methods are added.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.feature.instalments.checkout.ui.NumberFormatterPreview

@AppThemeThreeStatePreview
@Composable
private fun nestedStatePreview() {
    PaymentSection(
        uiState = defaultState.withBufferReservationMessage().withPaymentUnavailable().withUnsavedPaymentMethod(),
        numberFormatter = NumberFormatterPreview()
    )
}
